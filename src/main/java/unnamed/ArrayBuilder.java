/*
 * Builds an Object array whose length grows on demand. add appends one element and addAll appends
 * a whole iterable, and both first call ensureCapacity. When the backing array is too small or
 * marked shared, ensureCapacity swaps it for a larger or private copy before any write.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayBuilder extends zl2 {
    public Object[] elements;
    /**
     * When true, ensureCapacity copies elements even if there is room, so the next write never
     * lands in the old array.
     */
    public boolean shared;
    public int size;

    public ArrayBuilder(int initialCapacity) {
        f57.I(initialCapacity, "initialCapacity");
        this.elements = new Object[initialCapacity];
        this.size = 0;
    }

    public final void add(Object object) {
        // Dereferences the argument, so a null element throws NullPointerException before capacity
        // or size change.
        object.getClass();
        ensureCapacity(1);
        Object[] arr = this.elements;
        int size = this.size;
        this.size = size + 1;
        arr[size] = object;
    }

    public final void addAll(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            // Room for the whole collection is reserved once, up front, instead of per element.
            ensureCapacity(collection.size());
            if (collection instanceof am2) {
                am2 source = (am2) collection;
                // source.b receives the current size and the backing array, and its return value
                // replaces size; the loop below is skipped.
                this.size = source.b(this.size, this.elements);
                return;
            }
        }
        for (Object object : iterable) {
            a(object);
        }
    }

    // Copies the array when it is too small or still marked as shared.
    public final void ensureCapacity(int extra) {
        Object[] arr = this.elements;
        int length = arr.length;
        int needed = this.size + extra;
        int newCapacity = zl2.b(length, needed);
        if (newCapacity <= arr.length && !this.shared) {
            return;
        }
        this.elements = Arrays.copyOf(this.elements, newCapacity);
        this.shared = false;
    }
}
