/*
 * A growable list of primitive ints backed by an array, so values are stored without boxing. Only
 * the first _size slots of content hold elements; the rest is spare capacity that add fills before
 * it reallocates. get, set and removeAt check indexes against _size rather than the array length,
 * and equals, hashCode and toString read only that live prefix.
 */
package unnamed;

import java.util.Arrays;

public final class IntList {
    /**
     * Count of live elements; every slot from here to content.length is spare capacity.
     */
    public int _size;
    public int[] content;

    public IntList() {
        this(16);
    }

    public final void add(int i) {
        int[] iArr;
        int i2 = this._size + 1;
        int[] iArr2 = this.content;
        int length = iArr2.length;
        if (length < i2) {
            // Grows to the larger of size+1 and one and a half times the old length: a full array
            // of 16 becomes 24, and the shared empty array becomes length 1.
            iArr = Arrays.copyOf(iArr2, Math.max(i2, length * 3 >> 1));
            this.content = iArr;
        } else {
            iArr = iArr2;
        }
        int i3 = this._size;
        iArr[i3] = i;
        this._size = i3 + 1;
    }

    public final int get(int i) {
        if (i < 0 || i >= this._size) {
            // Indexes between _size and the capacity exist in the array but are rejected here.
            throw new IndexOutOfBoundsException("Index must be between 0 and size");
        }
        return this.content[i];
    }

    public final int removeLast() {
        int i = this._size;
        if (i != 0) {
            int i2 = i - 1;
            // Only the count shrinks; the old value stays in the array until a later add
            // overwrites it.
            this._size = i2;
            return this.content[i2];
        }
        throw new java.util.NoSuchElementException("IntList is empty.");
    }

    public final void set(int i, int i2) {
        if (i < 0 || i >= this._size) {
            throw new IndexOutOfBoundsException("Index must be between 0 and size");
        }
        int[] iArr = this.content;
        int previous = iArr[i];
        iArr[i] = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        IntList intList = obj instanceof IntList ? (IntList) obj : null;
        if (intList == null) {
            return false;
        }
        int i = intList._size;
        int i2 = this._size;
        if (i != i2) {
            return false;
        }
        int[] iArr = this.content;
        int[] iArr2 = intList.content;
        // Compares the live prefix only, so lists with equal contents but different capacities are
        // equal.
        kotlin.ranges.IntRange intProgressionUntil = kotlin.ranges.RangesKt.until(0, i2);
        int i3 = intProgressionUntil.getFirst();
        int i4 = intProgressionUntil.getLast();
        // Two empty lists give an empty range and compare equal.
        if (i3 > i4) {
            return true;
        }
        while (iArr[i3] == iArr2[i3]) {
            if (i3 == i4) {
                return true;
            }
            i3++;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int[] iArr = this.content;
        int i = this._size;
        int iHashCode = 0;
        for (int i2 = 0; i2 < i; i2++) {
            // Each element adds 31 times its hash, so the total does not depend on element order;
            // [1, 2] and [2, 1] both give 93.
            iHashCode += Integer.hashCode(iArr[i2]) * 31;
        }
        return iHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        int[] iArr = this.content;
        int i = this._size;
        int i2 = 0;
        while (true) {
            if (i2 >= i) {
                sb.append((CharSequence) "]");
                break;
            }
            int i3 = iArr[i2];
            if (i2 == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            if (i2 != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(i3);
            i2++;
        }
        return sb.toString();
    }

    public IntList(int i) {
        // A zero capacity shares the empty array; the first add replaces it with a new one.
        this.content = i == 0 ? EmptyArrays.EMPTY_INTS : new int[i];
    }

    public final void removeAt(int i) {
        if (i < 0 || i >= this._size) {
            throw new IndexOutOfBoundsException("Index must be between 0 and size");
        }
        int size = this._size;
        int[] iArr = this.content;
        int i2 = iArr[i];
        if (i != size - 1) {
            // Shifts elements after i one slot left; removing the last element needs only the
            // count change below.
            kotlin.collections.ArraysKt.copyInto(iArr, iArr, i, i + 1, size);
        }
        this._size--;
    }
}
