/*
 * Holds three fixed static tables and a constructor that passes all five of its arguments to
 * LookupBase unchanged. Each element of the first two tables is the int that BitPacker.pack
 * returns for eight arguments, and pack runs once per element when the class is initialized. The
 * third table is stored as plain ints.
 */
package unnamed;

public final class ParserTables extends LookupBase {
    public ParserTables(BitPacker packer, int count, BitPacker otherPacker, int[] values, String name) {
        super(packer, count, otherPacker, values, name);
    }

    /**
     * 32 elements, each built from eight arguments in the range 0 to 6.
     */
    public static final int[] stateTable = {BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1), BitPacker.pack(1, 1, 1, 1, 1, 1, 0, 0),
            BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1), BitPacker.pack(1, 1, 1, 0, 1, 1, 1, 1), BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
            BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1), BitPacker.pack(3, 3, 3, 3, 3, 3, 3, 3), BitPacker.pack(3, 3, 1, 1, 1, 1, 1, 1),
            BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2),
            BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2),
            BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 4), BitPacker.pack(5, 6, 6, 6, 6, 6, 6, 6),
            BitPacker.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPacker.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPacker.pack(6, 6, 6, 6, 6, 6, 6, 6),
            BitPacker.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPacker.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPacker.pack(6, 6, 6, 6, 6, 6, 6, 6),
            BitPacker.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPacker.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPacker.pack(6, 6, 6, 6, 6, 6, 6, 6),
            BitPacker.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPacker.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPacker.pack(6, 6, 6, 6, 6, 6, 6, 6),
            BitPacker.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPacker.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPacker.pack(6, 6, 6, 6, 6, 6, 6, 0)};
    /**
     * 6 elements, each built from eight arguments in the range 0 to 5.
     */
    public static final int[] transitionTable = {BitPacker.pack(1, 0, 0, 0, 0, 0, 3, 1), BitPacker.pack(1, 1, 1, 1, 1, 1, 2, 2),
            BitPacker.pack(2, 2, 2, 2, 2, 1, 1, 0), BitPacker.pack(4, 1, 0, 0, 1, 1, 1, 1), BitPacker.pack(1, 1, 5, 1, 1, 1, 2, 1),
            BitPacker.pack(1, 1, 0, 0, 0, 0, 0, 0)};
    /**
     * 7 unpacked ints, one more than the number of transitionTable elements.
     */
    public static final int[] ruleLengths = {0, 1, 1, 1, 1, 1, 2};
}
