/*
 * Wraps an iterator of Map entries and yields each entry's value, or whatever a subclass's
 * mapEntry returns, while hasNext and remove go straight to the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class EntryValueIterator implements Iterator {

    public final Iterator delegate;

    public EntryValueIterator(Iterator delegate) {
        // A null iterator throws NullPointerException here.
        delegate.getClass();
        this.delegate = delegate;
    }

    public Object mapEntry(Object entry) {
        Map.Entry entry1 = (Map.Entry) entry;
        return entry1.getValue();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Object it = this.delegate.next();
        return mapEntry(it);
    }

    @Override
    public final void remove() {
        // Removes the last returned element from the wrapped iterator, and so from whatever it
        // iterates.
        this.delegate.remove();
    }

}
