/*
 * Sorted map from long keys to objects, kept in two parallel arrays that are searched by binary
 * search. Removal does not shift entries. Instead, delete writes the DELETED marker into the value
 * slot and sets needsGc, and a later call to size, keyAt or valueAt compacts the arrays in one
 * order-preserving pass. put reuses a marked slot when the new key lands on it, and compacts only
 * when the arrays are full. Otherwise it grows the arrays to an ideal allocation size and shifts
 * the tail right. Until a compaction runs, count includes marked slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectMap implements Cloneable {
    // Marks a removed slot (the library keeps its own private marker).
    private static final Object DELETED = new Object();
    /**
     * Sorted ascending over the first count slots; slots past count are unused.
     */
    public long[] keys;
    /**
     * True once a slot below count holds DELETED; each compaction clears it.
     */
    public boolean needsGc;
    /**
     * Number of used slots, marked ones included, until a compaction drops them.
     */
    public int count;
    public Object[] values;

    public LongObjectMap() {
        this(10);
    }

    public LongObjectMap(int initialCapacity) {
        // A capacity of 0 shares the library's empty arrays instead of allocating; the first put
        // then grows them.
        if (initialCapacity == 0) {
            this.keys = androidx.collection.internal.ContainerHelpersKt.EMPTY_LONGS;
            this.values = androidx.collection.internal.ContainerHelpersKt.EMPTY_OBJECTS;
        } else {
            // Round the byte size up to an ideal allocation size, then convert back to a slot count.
            int byteSize = initialCapacity * 8;
            // Example: initialCapacity 10 gives 80 bytes. The ideals are 4, 20, 52 and then 116,
            // which is the first that fits, so capacity is 116 / 8 = 14 slots.
            for (int bits = 4; bits < 32; bits++) {
                int ideal = (1 << bits) - 12;
                if (byteSize <= ideal) {
                    byteSize = ideal;
                    break;
                }
            }
            int capacity = byteSize / 8;
            this.keys = new long[capacity];
            this.values = new Object[capacity];
        }
    }

    public final Object valueFor(long key) {
        // binarySearch returns the match index, or a negative value when the key is missing. A
        // marked slot reads as missing, so null is returned both for an absent key and for a key
        // mapped to null.
        int index = androidx.collection.internal.ContainerHelpersKt.binarySearch(this.keys, this.count, key);
        if (index >= 0) {
            Object value = this.values[index];
            if (value != DELETED) {
                return value;
            }
        }
        return null;
    }

    public final long keyAt(int index) {
        if (index >= 0 && index < size()) {
            // index counts live entries only, so the arrays must be compacted before keys[index]
            // is read.
            if (this.needsGc) {
                long[] keyArray = this.keys;
                Object[] valueArray = this.values;
                int size = this.count;
                int kept = 0;
                for (int j = 0; j < size; j++) {
                    Object value = valueArray[j];
                    if (value != DELETED) {
                        if (j != kept) {
                            keyArray[kept] = keyArray[j];
                            valueArray[kept] = value;
                            valueArray[j] = null;
                        }
                        kept++;
                    }
                }
                this.needsGc = false;
                this.count = kept;
            }
            return this.keys[index];
        }
        throw new IndexOutOfBoundsException("Expected index to be within 0..size()-1, but was " + index);
    }

    public final void put(long key, Object value) {
        Object deleted = DELETED;
        int index = androidx.collection.internal.ContainerHelpersKt.binarySearch(this.keys, this.count, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        // The search returned the bitwise complement of the insertion point, so flipping it back
        // gives the position: -3 becomes 2.
        int insertAt = ~index;
        int size = this.count;
        // A marked slot at the insertion point can take the key in place, because the key is
        // greater than the entry before it and smaller than the old key it replaces, so order
        // holds.
        if (insertAt < size) {
            Object[] valueArray = this.values;
            Object existing = valueArray[insertAt];
            if (existing == deleted) {
                this.keys[insertAt] = key;
                valueArray[insertAt] = value;
                return;
            }
        }
        // Marked slots are squeezed out only when the arrays are full, which avoids growing.
        // Entries move during this, so the insertion point is searched again over the kept
        // entries.
        if (this.needsGc && size >= this.keys.length) {
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int kept = 0;
            for (int j = 0; j < size; j++) {
                Object current = valueArray[j];
                if (current != deleted) {
                    if (j != kept) {
                        keyArray[kept] = keyArray[j];
                        valueArray[kept] = current;
                        valueArray[j] = null;
                    }
                    kept++;
                }
            }
            this.needsGc = false;
            this.count = kept;
            insertAt = ~androidx.collection.internal.ContainerHelpersKt.binarySearch(this.keys, kept, key);
        }
        int currentSize = this.count;
        // Example: count 14 in 14 slots gives 120 bytes. 116 is too small, so 244 is chosen and
        // capacity becomes 30.
        if (currentSize >= this.keys.length) {
            // Grow to the next ideal allocation size.
            int byteSize = (currentSize + 1) * 8;
            for (int bits = 4; bits < 32; bits++) {
                int ideal = (1 << bits) - 12;
                if (byteSize <= ideal) {
                    byteSize = ideal;
                    break;
                }
            }
            int capacity = byteSize / 8;
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
        int end = this.count;
        // Entries from insertAt up to count move one slot right to open a gap; this is skipped
        // when appending at the end.
        if (end - insertAt != 0) {
            long[] keyArray = this.keys;
            kotlin.collections.ArraysKt.copyInto(keyArray, keyArray, insertAt + 1, insertAt, end);
            Object[] valueArray = this.values;
            kotlin.collections.ArraysKt.copyInto(valueArray, valueArray, insertAt + 1, insertAt, this.count);
        }
        this.keys[insertAt] = key;
        this.values[insertAt] = value;
        this.count++;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so both arrays are cloned to let copy and original
        // change independently; the stored values themselves stay shared.
        Object copy = super.clone();
        copy.getClass();
        LongObjectMap longObjectMap = (LongObjectMap) copy;
        longObjectMap.keys = (long[]) this.keys.clone();
        longObjectMap.values = (Object[]) this.values.clone();
        return longObjectMap;
    }

    public final void delete(long key) {
        int index = androidx.collection.internal.ContainerHelpersKt.binarySearch(this.keys, this.count, key);
        // An absent or already-deleted key leaves the map and needsGc unchanged.
        if (index < 0 || this.values[index] == DELETED) {
            return;
        }
        this.values[index] = DELETED;
        this.needsGc = true;
    }

    public final int size() {
        if (this.needsGc) {
            int size = this.count;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int kept = 0;
            // Example: values [a, DELETED, c] with count 3 become [a, c, null], the keys are moved
            // in the same way, and count becomes 2.
            for (int j = 0; j < size; j++) {
                Object value = valueArray[j];
                if (value != DELETED) {
                    if (j != kept) {
                        keyArray[kept] = keyArray[j];
                        valueArray[kept] = value;
                        valueArray[j] = null;
                    }
                    kept++;
                }
            }
            this.needsGc = false;
            this.count = kept;
        }
        return this.count;
    }

    public final Object valueAt(int index) {
        if (index >= 0 && index < size()) {
            if (this.needsGc) {
                long[] keyArray = this.keys;
                Object[] valueArray = this.values;
                int size = this.count;
                int kept = 0;
                for (int j = 0; j < size; j++) {
                    Object value = valueArray[j];
                    if (value != DELETED) {
                        if (j != kept) {
                            keyArray[kept] = keyArray[j];
                            valueArray[kept] = value;
                            valueArray[j] = null;
                        }
                        kept++;
                    }
                }
                this.needsGc = false;
                this.count = kept;
            }
            return this.values[index];
        }
        throw new IndexOutOfBoundsException("Expected index to be within 0..size()-1, but was " + index);
    }

    @Override
    public final String toString() {
        // size() compacts first, so count and the loop below cover only live entries.
        if (size() <= 0) {
            return "{}";
        }
        // The initial capacity assumes about 28 characters per entry.
        StringBuilder sb = new StringBuilder(this.count * 28);
        sb.append('{');
        int size = this.count;
        for (int j = 0; j < size; j++) {
            if (j > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(j));
            sb.append('=');
            Object value = valueAt(j);
            // A map stored as its own value prints as (this Map) instead of recursing forever.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
