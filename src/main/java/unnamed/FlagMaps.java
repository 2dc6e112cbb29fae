/*
 * At class load, builds a table from the single-bit keys 1 to 128 to their flags, plus an array of
 * flag maps. writeInsets unpacks four 16-bit fields from a long and writes them as key frames into
 * the reader's left, top, right and bottom slots.
 */
package unnamed;

public abstract class FlagMaps {
    public static final FlagTable flagTable;
    public static final FlagMap[] tables;

    static {
        FlagTable table = new FlagTable(8);
        FlagMap.Companion.getClass();
        Flag f1 = Flags.statusBars;
        table.put(1, f1);
        Flag f2 = Flags.navigationBars;
        table.put(2, f2);
        Flag f4 = Flags.captionBar;
        table.put(4, f4);
        Flag f8 = Flags.ime;
        table.put(8, f8);
        Flag f16 = Flags.systemGestures;
        table.put(16, f16);
        Flag f32 = Flags.mandatorySystemGestures;
        table.put(32, f32);
        Flag f64 = Flags.tappableElement;
        table.put(64, f64);
        Flag f128 = Flags.displayCutout;
        table.put(128, f128);
        flagTable = table;
        // This order differs from the bit order, and it includes waterfall, which has no key in
        // flagTable.
        tables = new FlagMap[]{f1, f2, f4, f64, f16, f32, f8, Flags.waterfall, f128};
    }

    public static final void writeInsets(AnimatedFloatSetter writer, Insets reader, long packed, int width, int height) {
        // The packed value holds four 16-bit fields; -1 means there is nothing to write.
        if (!BaseAction.valuesEqual(packed, -1L)) {
            writer.putKeyFrame(reader.left, (int) (packed >>> 48) & 0xFFFF);
            writer.putKeyFrame(reader.top, (int) (packed >>> 32) & 0xFFFF);
            // Right and bottom are stored as distances from the far edge and are turned back into
            // coordinates: a width of 1080 and a field of 40 give 1040.
            writer.putKeyFrame(reader.right, width - ((int) (packed >>> 16) & 0xFFFF));
            writer.putKeyFrame(reader.bottom, height - ((int) packed & 0xFFFF));
        }
    }
}
