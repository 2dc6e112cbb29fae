/*
 * Holds entries as two parallel arrays, keys in ascending order alongside their values, and never
 * changes them after construction. indexOfKey binary-searches the keys, and put builds a new map
 * with the entry inserted in key order, dropping entries whose value is null along the way.
 */
package unnamed;

public final class LongKeyMap {
    /**
     * Number of entries in use; lookups search only this many keys.
     */
    public final int _size;
    public final Object[] content;
    /**
     * Sorted keys, parallel to content by index.
     */
    public final long[] key_attach_progress;

    public LongKeyMap(int i, long[] jArr, Object[] objArr) {
        this._size = i;
        this.key_attach_progress = jArr;
        this.content = objArr;
    }

    // Binary search over the sorted keys; a negative result means the key is absent.
    public final int indexOfKey(long j) {
        int i = this._size - 1;
        if (i == -1) {
            return -1;
        }
        long[] jArr = this.key_attach_progress;
        if (i == 0) {
            long j2 = jArr[0];
            if (j2 == j) {
                return 0;
            }
            // With one key, -1 means insert before it and -2 means insert after it.
            return j2 > j ? -1 : -2;
        }
        int i2 = 0;
        while (i2 <= i) {
            int i3 = (i2 + i) >>> 1;
            long j3 = jArr[i3] - j;
            if (j3 < 0) {
                i2 = i3 + 1;
            } else {
                if (j3 <= 0) {
                    return i3;
                }
                i = i3 - 1;
            }
        }
        // Gives -(insertion point + 1); for keys [10, 20, 30], searching 25 ends with i2 = 2 and
        // returns -3.
        return -(i2 + 1);
    }

    // Returns a copy holding the new entry in key order, leaving out entries whose value is null.
    public final LongKeyMap put(long t, Object o) {
        Object[] objArr = this.content;
        long j2 = 0;
        // Counts non-null values over the whole content array, and that count sizes the new
        // arrays.
        for (Object o2 : objArr) {
            if (o2 != null) {
                j2++;
            }
        }
        int i = (int) j2;
        int i2 = i + 1;
        long[] jArr = new long[i2];
        Object[] objArr2 = new Object[i2];
        // With no non-null values, the result holds only the new entry.
        if (i2 <= 1) {
            jArr[0] = t;
            objArr2[0] = o;
            return new LongKeyMap(1, jArr, objArr2);
        }
        long[] keys = this.key_attach_progress;
        int i3 = this._size;
        int i4 = 0;
        int i5 = 0;
        while (i4 < i2 && i5 < i3) {
            long j3 = keys[i5];
            Object value = objArr[i5];
            // At the first key greater than t the new entry is written and copying stops; an
            // existing equal key is copied first, so the new entry lands after it.
            if (j3 > t) {
                jArr[i4] = t;
                objArr2[i4] = o;
                i4++;
                break;
            }
            if (value != null) {
                jArr[i4] = j3;
                objArr2[i4] = value;
                i4++;
            }
            i5++;
        }
        // When every old key was scanned, t goes in the last slot; for keys [10, 20] and t = 30 it
        // lands at index 2.
        if (i5 == i3) {
            jArr[i] = t;
            objArr2[i] = o;
        } else {
            // Copies the rest after the inserted entry: for keys [10, 30] and t = 20 the loop
            // above writes 10 and 20, then 30 is copied here, giving [10, 20, 30].
            while (i4 < i2) {
                long j = keys[i5];
                Object value = objArr[i5];
                if (value != null) {
                    jArr[i4] = j;
                    objArr2[i4] = value;
                    i4++;
                }
                i5++;
            }
        }
        return new LongKeyMap(i2, jArr, objArr2);
    }
}
