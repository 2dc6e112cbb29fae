/*
 * Walks the group records of an ObjectMap from a start index up to an end index, returning one
 * GroupView per group. Each record takes five ints in the map's groups array. next() jumps ahead
 * by the value stored at offset 3 of the current record. Both the constructor and next() call
 * SlotErrors.concurrentModification: the constructor when the map is being written, next() when
 * the map's version no longer matches the one captured at construction.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayViewIterator implements Iterator, IterableMarker {
    public final ObjectMap array;
    public final int end;
    public int index;
    public final int expectedModCount;

    public ArrayViewIterator(ObjectMap array, int start, int end) {
        this.array = array;
        this.end = end;
        this.index = start;
        this.expectedModCount = array.version;
        if (array.writing) {
            SlotErrors.concurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return index < end;
    }

    @Override
    public final Object next() {
        ObjectMap table = array;
        int version = table.version;
        int expected = expectedModCount;
        if (version != expected) {
            SlotErrors.concurrentModification();
        }
        int size = index;
        // The new index is the old index plus the count at offset 3 of its record. For example,
        // index 2 with groups[13] = 3 moves to 5. The view is built for the old index.
        index = table.groups[(size * 5) + 3] + size;
        return new GroupView(table, size, expected);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
