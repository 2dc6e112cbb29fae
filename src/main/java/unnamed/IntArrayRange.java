/*
 * Exposes the slice from start inclusive to end exclusive of an int array as a List of Integer,
 * boxing values on read and unboxing on write. The array is held by reference, so set() writes
 * into it and subList() returns another view over the same array. Size is end minus start. equals
 * and hashCode follow the List contract, with a fast path that compares two ranges element by
 * element.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * A random-access list view over a range of an int array.
 */
public final class IntArrayRange extends AbstractList implements RandomAccess, Serializable {

    public final int[] values;
    public final int start;
    public final int end;

    /**
     * No bounds are checked here; callers must pass 0 ≤ start ≤ end ≤ values.length, and toString
     * and isEmpty expect start < end.
     */
    public IntArrayRange(int[] values, int start, int end) {
        this.values = values;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object element) {
        // Non-Integer arguments, null included, are never found.
        if (element instanceof Integer) {
            int intElement = (Integer) element;
            int start = this.start;
            int i = -1;
            int end = this.end;
            int j = start;
            while (true) {
                if (j >= end) {
                    j = -1;
                    break;
                }

                Integer obj = this.values[j];
                // Comparing an Integer with an int unboxes it, so values are compared, not object
                // identity.
                if (obj == intElement) {
                    break;
                }
                j++;
            }
            if (j != -1) {
                i = j;
            }
            if (i == -1) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof IntArrayRange) {
                IntArrayRange otherRange = (IntArrayRange) other;
                int size = size();
                if (size == otherRange.size()) {
                    for (int idx = 0; idx < size; idx++) {
                        int i = this.start + idx;
                        int j = otherRange.start + idx;
                        if (this.values[i] != otherRange.values[j]) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }
            // Other lists fall back to AbstractList's element-by-element comparison.
            return super.equals(other);
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        com.google.common.base.Preconditions.checkElementIndex(index, size());
        int i = this.start + index;
        return this.values[i];
    }

    @Override
    public final int hashCode() {
        // Matches List.hashCode because an Integer's hash is its value: [1, 2] gives (1×31 + 1)×31
        // + 2 = 994.
        int hashCode = 1;
        int start = this.start;
        int end = this.end;
        for (int index = start; index < end; ++index) {
            int i = this.values[index];
            hashCode = hashCode * 31 + i;
        }
        return hashCode;
    }

    @Override
    public final int indexOf(Object element) {
        if (element instanceof Integer) {
            int intElement = (Integer) element;
            int start = this.start;
            int j = start;
            while (true) {
                if (j >= this.end) {
                    j = -1;
                    break;
                }
                if (this.values[j] == intElement) {
                    break;
                }
                j++;
            }
            if (j >= 0) {
                // Converts the array index to a range index: start 2 and a match at array index 5
                // give 3.
                return j - start;
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        // Always false; subList() hands out the empty list instead of building an empty range.
        return false;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element instanceof Integer) {
            int intElement = (Integer) element;
            // Scans backward from the last element, so the highest matching index is the one
            // returned.
            int j = this.end - 1;
            int start;
            while (true) {
                start = this.start;
                if (j < start) {
                    j = -1;
                    break;
                }
                if (this.values[j] == intElement) {
                    break;
                }
                j--;
            }
            if (j >= 0) {
                return j - start;
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final Object set(int index, Object element) {
        // A non-Integer element throws ClassCastException, and null throws NullPointerException
        // when it is unboxed.
        Integer intElement = (Integer) element;
        com.google.common.base.Preconditions.checkElementIndex(index, size());
        int i = this.start + index;
        Integer prev = this.values[i];
        this.values[i] = intElement;
        return prev;
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        com.google.common.base.Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        // Empty sublists come back as the shared immutable empty list, not as a view.
        if (fromIndex == toIndex) {
            return Collections.EMPTY_LIST;
        }
        return (List) (new IntArrayRange(this.values, this.start + fromIndex, this.start + toIndex));
    }

    @Override
    public final String toString() {
        // The capacity guesses about five characters per element.
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        int i = this.start;
        int end = this.end;
        // The first element is written before the loop so that separators fall only between
        // elements.
        sb.append(this.values[i]);
        for (i += 1; i < end; ++i) {
            sb.append(", ");
            sb.append(this.values[i]);
        }
        sb.append(']');
        return sb.toString();
    }
}
