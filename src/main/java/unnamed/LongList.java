/*
 * A growable list of primitive longs whose behaviour depends on the constructor. The sized
 * constructor gives a plain list that keeps duplicates. The no-argument one starts with room for
 * two and adds each value at most once through add. Elements live in data[0, size), removals shift
 * later elements left to keep order, and clear only resets size while keeping capacity.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public long[] data;
    public int size;
    // 0: plain list that allows duplicates, otherwise: values are only added once
    public final byte mode;

    public LongList(int i) {
        this.mode = 0;
        this.data = new long[i];
    }

    public LongList() {
        this.mode = 1;
        this.data = new long[2];
    }

    public final void add(long j) {
        switch (this.mode) {
            case 0: {
                long[] jArr = this.data;
                int i = this.size;
                // A full array doubles: capacity 4 holding 4 values grows to 8 before the new
                // value is written at index 4.
                if (i == jArr.length) {
                    jArr = Arrays.copyOf(jArr, i * 2);
                    this.data = jArr;
                }
                int i2 = this.size;
                this.size = i2 + 1;
                jArr[i2] = j;
                return;
            }
            default:
                if (!contains(j)) {
                    int count = this.size;
                    long[] data = this.data;
                    if (count >= data.length) {
                        // Grows to twice the length, or to size plus one if that is larger.
                        data = Arrays.copyOf(data, Math.max(count + 1, data.length * 2));
                        this.data = data;
                    }
                    data[count] = j;
                    if (count >= this.size) {
                        count++;
                        this.size = count;
                    }
                }
                return;
        }
    }

    /**
     * Appends every value without checking mode or duplicates, growing to the larger of double the
     * length and the new size. Example: size 3 in length 4 plus 5 values grows to 8.
     */
    public void addAll(long[] array) {
        int newSize = this.size + array.length;
        long[] data = this.data;

        if (newSize > data.length) {
            int newCapacity = Math.max(data.length * 2, newSize);
            data = Arrays.copyOf(data, newCapacity);
            this.data = data;
        }

        System.arraycopy(array, 0, data, this.size, array.length);
        this.size = newSize;
    }

    public void clear() {
        this.size = 0;
    }

    public boolean contains(long value) {
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (this.data[i] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bounds are checked against size, not capacity, so slots past size are never returned here.
     */
    public long get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + this.size);
        }
        return this.data[index];
    }

    /**
     * Only the array's own bounds apply, so an index at or past size reads whatever the backing
     * array still holds.
     */
    public long getUnchecked(int index) {
        return this.data[index];
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Removes only the first match and does nothing if the value is absent: removing 7 from [5, 7,
     * 9] leaves [5, 9].
     */
    public void remove(long value) {
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (value == this.data[i]) {
                int newSize = this.size - 1;
                while (i < newSize) {
                    long[] data = this.data;
                    int next = i + 1;
                    data[i] = data[next];
                    i = next;
                }
                this.size--;
                return;
            }
        }
    }

    public void removeAt(int index) {
        // An index at or past size is ignored.
        if (index < this.size) {
            int newSize = this.size - 1;
            while (index < newSize) {
                long[] data = this.data;
                int next = index + 1;
                data[index] = data[next];
                index = next;
            }
            this.size--;
        }
    }

    public int size() {
        return this.size;
    }
}
