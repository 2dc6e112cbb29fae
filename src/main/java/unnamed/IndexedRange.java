/*
 * Read-only view of an indexed range: count, first and last index, an offset and an enabled flag.
 */
package unnamed;

public interface IndexedRange {
    int getCount();

    int getFirst();

    int getLast();

    int getOffset();

    boolean isEnabled();
}
