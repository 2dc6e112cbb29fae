/*
 * Read-only list over a fixed array of enum constants, exposed as EnumEntries. Membership and
 * index lookups do not scan the array. Instead, an enum's ordinal is taken as its index, and the
 * constant counts as present only if the array holds that very constant at that position.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;
import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;

public final class EnumList<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E>, RandomAccess, Serializable {
    public final E[] elements;

    public EnumList(E[] universe) {
        super();
        // Throws NullPointerException for a null array; the array reference is kept as given.
        universe.getClass();
        this.elements = universe;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (element instanceof Enum) {
            // getOrNull yields null for an ordinal beyond the array, so the result is false. A
            // constant of another enum type at the same ordinal fails the identity check.
            return ((Enum) ArraysKt.getOrNull(this.elements, ((Enum) element).ordinal())) == ((Enum) element);
        }
        return false;
    }

    @Override
    public final E get(int index) {
        int length = this.elements.length;
        if (index >= 0 && index < length) {
            return this.elements[index];
        }
        Logger2.fail("index: " + index + ", size: " + length);
        return null;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        int ordinal = ((Enum) element).ordinal();
        return ((Enum) ArraysKt.getOrNull(this.elements, ordinal)) == ((Enum) element) ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        int ordinal = ((Enum) element).ordinal();
        // This is the same lookup as indexOf: only the position equal to the ordinal can match, so
        // first and last index agree.
        return ((Enum) ArraysKt.getOrNull(this.elements, ordinal)) == ((Enum) element) ? ordinal : -1;
    }
}
