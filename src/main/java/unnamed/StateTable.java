/*
 * Declares three static integer arrays and forwards every constructor argument unchanged to
 * LookupBase, adding no behaviour of its own.
 */
package unnamed;

public final class StateTable extends LookupBase {
    /**
     * Thirty-two entries, each made by BitPacker.pack from eight small values; the last sixteen
     * entries pack the same value in all eight positions.
     */
    public static final int[] classTable = {BitPacker.pack(2, 0, 0, 0, 0, 0, 0, 0), BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
            BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0), BitPacker.pack(0, 0, 0, 1, 0, 0, 0, 0), BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
            BitPacker.pack(0, 3, 0, 0, 0, 0, 0, 0), BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0), BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
            BitPacker.pack(0, 0, 0, 4, 0, 0, 0, 0), BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0), BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
            BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0), BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0), BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
            BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0), BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0), BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2),
            BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2),
            BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2),
            BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2),
            BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2),
            BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2)};
    /**
     * Eight entries built the same way, each again from eight values.
     */
    public static final int[] transitionTable = {BitPacker.pack(0, 3, 1, 0, 0, 0, 0, 0), BitPacker.pack(0, 1, 1, 1, 1, 1, 1, 1),
            BitPacker.pack(1, 1, 2, 2, 2, 2, 2, 2), BitPacker.pack(2, 2, 2, 1, 1, 1, 4, 1), BitPacker.pack(1, 1, 1, 2, 1, 1, 1, 1),
            BitPacker.pack(5, 6, 1, 1, 1, 1, 1, 1), BitPacker.pack(1, 1, 1, 2, 1, 1, 1, 1), BitPacker.pack(1, 1, 1, 1, 1, 2, 1, 0)};
    /**
     * Nine-element array; Java initialises every element to zero.
     */
    public static final int[] emptyRow = new int[9];

    /**
     * Performs no validation: the two BitPackers, the int, the array and the string go straight to
     * the superclass constructor.
     */
    public StateTable(BitPacker bitPacker, int i, BitPacker bitPacker2, int[] iArr, String str) {
        super(bitPacker, i, bitPacker2, iArr, str);
    }
}
