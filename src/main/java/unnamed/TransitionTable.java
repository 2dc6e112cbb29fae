/*
 * Holds static packed lookup tables and a constructor that passes packed classes, class count,
 * packed states, lengths and name to LookupBase.
 */
package unnamed;

public final class TransitionTable
extends LookupBase {
    // Packed lookup tables, eight values per entry.
    public static final int[] CLASS_TABLE = {
            BitPacker.pack(1, 0, 0, 0, 0, 0, 0, 0),
            BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
            BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
            BitPacker.pack(0, 0, 0, 1, 0, 0, 0, 0),
            BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
            BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
            BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
            BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
            BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
            BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
            BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
            BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
            BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
            BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
            BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
            BitPacker.pack(0, 0, 0, 4, 0, 5, 2, 0),
            BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
            BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
            BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
            BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
            BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
            BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
            BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
            BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
            BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
            BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
            BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
            BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
            BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
            BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
            BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
            BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1)
    };
    /**
     * Six packed entries, so 48 values, against the 32 entries and 256 values of CLASS_TABLE.
     */
    public static final int[] STATE_TABLE = {
            BitPacker.pack(0, 1, 3, 0, 0, 0, 1, 1),
            BitPacker.pack(1, 1, 1, 1, 2, 2, 2, 2),
            BitPacker.pack(2, 2, 1, 1, 0, 0, 4, 1),
            BitPacker.pack(5, 1, 6, 1, 5, 5, 4, 1),
            BitPacker.pack(4, 1, 4, 4, 4, 1, 4, 1),
            BitPacker.pack(4, 2, 0, 0, 0, 0, 0, 0)
    };
    /**
     * Six zeros, matching the six STATE_TABLE entries in count.
     */
    public static final int[] LENGTH_TABLE = {0, 0, 0, 0, 0, 0};

    /**
     * Adds no logic of its own; every argument goes to LookupBase unchanged.
     */
    public TransitionTable(BitPacker packedClasses, int classCount, BitPacker packedStates, int[] lengths, String name) {
        super(packedClasses, classCount, packedStates, lengths, name);
    }
}
