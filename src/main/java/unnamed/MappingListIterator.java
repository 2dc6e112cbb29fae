/*
 * Read-only ListIterator over a wrapped iterator. It maps each element through the backing list's
 * function and passes index queries straight through. Adding or setting elements throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends EntryValueIterator implements ListIterator {

    public final byte variant;
    public final AbstractList backingList;

    public MappingListIterator(AbstractList backingList, ListIterator listIterator, byte variant) {
        super(listIterator);
        this.variant = variant;
        this.backingList = backingList;
    }

    @Override
    public final Object mapEntry(Object obj) {
        // Variant 0 treats the backing list as a SequentialMappedList and any other value as a
        // RandomAccessMappedList; a mismatched list throws ClassCastException here.
        switch (this.variant) {
            case 0:
                return ((SequentialMappedList) this.backingList).function.apply(obj);
            default:
                return ((RandomAccessMappedList) this.backingList).function.apply(obj);
        }
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        // Moves the wrapped iterator back and maps the element it returns; the index methods stay
        // the same as the wrapped iterator's.
        return mapEntry(((ListIterator) this.delegate).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
