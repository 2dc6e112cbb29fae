package unnamed;

/**
 * Static helpers for Compose's TextUnit as Java sees it, a long: the unit type in bits 32-39
 * (0x1_0000_0000 Sp, 0x2_0000_0000 Em, 0 Unspecified) and the float value in the low 32 bits.
 */
public final class TextUnit {
    private TextUnit() {
    }

    /** Equality of two packed values, as the inline class compares them. */
    public static boolean rawEquals(long a, long b) {
        return a == b;
    }

    /** TextUnit.toString: "12.0.sp", "1.5.em" or "Unspecified". */
    public static String format(long packed) {
        long type = TextUnitValues.typeOf(packed);
        if (type == 4294967296L) {
            return TextUnitValues.valueOf(packed) + ".sp";
        }
        if (type == 8589934592L) {
            return TextUnitValues.valueOf(packed) + ".em";
        }
        return "Unspecified";
    }

    /** The unit types in type order: Unspecified, Sp, Em (Compose's TextUnitTypes). */
    public static final androidx.compose.ui.unit.TextUnitType[] UNIT_TYPES = TextUnitTypesKt.getUNIT_TYPES();
}
