/*
 * Maps int keys to objects through parallel keys and values arrays, searched by binary search over
 * the first size entries. put overwrites an existing key, reuses a DELETED slot at the insertion
 * point, or shifts later entries right, growing both arrays together when full. clone duplicates
 * both arrays, so the copies change independently while sharing the value objects.
 */
package unnamed;

import java.util.Arrays;

/**
 * The first size slots of keys are sorted, and values holds each entry at the same index. Slots
 * holding DELETED are reused by put.
 */
public final class SparseObjectArray implements Cloneable {
    // Marks a removed slot (the library keeps its own private marker).
    private static final Object DELETED = new Object();
    /**
     * Number of occupied leading slots; slots past it are spare capacity.
     */
    public int size;
    public int[] keys;
    public Object[] values;

    public SparseObjectArray() {
        // Initial capacity: 40 first fits 64 - 12 = 52, and 52 / 4 gives 13 slots.
        int idealIntArraySize = 40;
        for (int shift = 4; shift < 32; shift++) {
            if (idealIntArraySize <= (1 << shift) - 12) {
                idealIntArraySize = (1 << shift) - 12;
                break;
            }
        }
        int length = idealIntArraySize / 4;
        this.keys = new int[length];
        this.values = new Object[length];
    }

    @Override
    public final SparseObjectArray clone() {
        try {
            // super.clone copies size and the array references, then both arrays are cloned so
            // puts on one copy do not reach the other.
            Object clone = super.clone();
            SparseObjectArray sparseObjectArray = (SparseObjectArray) clone;
            int[] keyArray = this.keys;
            sparseObjectArray.keys = (int[]) keyArray.clone();
            Object[] valueArray = this.values;
            sparseObjectArray.values = (Object[]) valueArray.clone();
            return sparseObjectArray;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final void put(int key, Object value) {
        // A non-negative result is the key's slot, and a negative one is the bitwise complement of
        // the insertion point.
        int binarySearch = androidx.collection.internal.ContainerHelpersKt.binarySearch(this.keys, this.size, key);
        if (binarySearch >= 0) {
            this.values[binarySearch] = value;
        } else {
            int index = ~binarySearch;
            // A DELETED slot exactly at the insertion point can take the key without shifting,
            // because the keys stay sorted.
            if (index < this.size && this.values[index] == DELETED) {
                this.keys[index] = key;
                this.values[index] = value;
            } else {
                if (this.size >= this.keys.length) {
                    // Growth example: a full array of 13 gives (13 + 1) * 4 = 56, which first fits
                    // 128 - 12 = 116, so the arrays grow to 29 slots.
                    int idealIntArraySize = (this.size + 1) * 4;
                    for (int shift = 4; shift < 32; shift++) {
                        if (idealIntArraySize <= (1 << shift) - 12) {
                            idealIntArraySize = (1 << shift) - 12;
                            break;
                        }
                    }
                    int newLength = idealIntArraySize / 4;
                    this.keys = Arrays.copyOf(this.keys, newLength);
                    this.values = Arrays.copyOf(this.values, newLength);
                }
                // Moves the entries from index up to size one slot right to open the insertion
                // point.
                if (this.size - index != 0) {
                    kotlin.collections.ArraysKt.copyInto(this.keys, this.keys, index + 1, index, this.size);
                    kotlin.collections.ArraysKt.copyInto(this.values, this.values, index + 1, index, this.size);
                }
                this.keys[index] = key;
                this.values[index] = value;
                this.size++;
            }
        }
    }

    public final Object valueAt(int i) {
        // The check is against the array length rather than size, so a spare slot returns whatever
        // it holds.
        if (!(this.values.length <= i)) {
            return this.values[i];
        } else {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    @Override
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        } else {
            // Presizes the builder at 28 characters per entry.
            StringBuilder sb = new StringBuilder(this.size * 28);
            sb.append('{');
            for (int i = 0; i < this.size; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(this.keys[i]);
                sb.append('=');
                Object obj = this.valueAt(i);
                // A map holding itself prints (this Map) instead of recursing without end.
                if (obj != this) {
                    sb.append(obj);
                } else {
                    sb.append("(this Map)");
                }
            }
            return sb.append('}').toString();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
