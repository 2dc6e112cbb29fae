/*
 * Keeps a count per element in ArrayStorage. Adding an element raises its count by one, and when
 * copyOnWrite is set the storage is first copied entry by entry, so the storage held before the
 * write is not changed.
 */
package unnamed;

import java.util.Objects;

public final class MutableListBuilder extends Builder {
    public ArrayStorage list;
    public boolean copyOnWrite;

    @Override // unnamed.Builder
    public final Builder add(Object element) {
        // Adding an element means inserting it with a count of 1.
        insertAt(1, element);
        return this;
    }

    public final void insertAt(int i, Object obj) {
        // The storage is checked first, so a missing list throws even when the count is zero.
        Objects.requireNonNull(this.list);
        int count = i;
        // A zero count returns before the copy is made, so copyOnWrite stays set for the next
        // call.
        if (count == 0) {
            return;
        }
        if (this.copyOnWrite) {
            // Copy every entry into fresh storage before mutating it.
            ArrayStorage source = this.list;
            ArrayStorage copy = new ArrayStorage();
            copy.ensureCapacity(source.size);
            // An index of -1 marks the end, so empty storage skips the loop and yields an empty
            // copy.
            int index = source.size == 0 ? -1 : 0;
            while (index != -1) {
                Dispatch.checkElementIndex(index, source.size);
                Object key = source.keys[index];
                Dispatch.checkElementIndex(index, source.size);
                copy.put(source.counts[index], key);
                int next = index + 1;
                if (next >= source.size) {
                    next = -1;
                }
                index = next;
            }
            this.list = copy;
        }
        // Clearing the flag lets later inserts change the fresh copy in place instead of copying
        // again.
        this.copyOnWrite = false;
        // A null element throws here, before the storage is touched.
        obj.getClass();
        ArrayStorage storage = this.list;
        // The count is added to the one already stored, so a stored 2 plus a count of 1 is put
        // back as 3.
        storage.put(storage.get(obj) + count, obj);
    }
}
