/*
 * Holds a start index, a size and an untyped source object. The constructor stores all three
 * fields first, then calls Diagnostics.fail for a negative start or a size of zero or less.
 */
package unnamed;

public final class IndexRange {
    public final int startIndex;
    public final int size;
    public final Object source;

    public IndexRange(int startIndex, int size, Object source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        if (startIndex < 0) {
            Diagnostics.fail("startIndex should be >= 0");
        }
        if (size > 0) {
            return;
        }
        Diagnostics.fail("size should be > 0");
    }
}
