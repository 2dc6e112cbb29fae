/*
 * Pair of bytes whose constructor keeps only the low 8 bits of each int, so 300 becomes 44.
 */
package unnamed;

public final class PackedByteRange {
    public final byte first;
    public final byte second;

    public PackedByteRange(int first, int second) {
        this.first = (byte) first;
        this.second = (byte) second;
    }
}
