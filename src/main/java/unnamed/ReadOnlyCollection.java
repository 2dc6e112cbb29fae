/*
 * Collection backed by an ElementSet that the constructor creates. add, remove, clear, removeAll
 * and retainAll pass through and change that set, while addAll and removeIf throw
 * UnsupportedOperationException. size and isEmpty read the set's size field directly.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

public final class ReadOnlyCollection implements Collection, IterableMarker {
    public final ElementSet backingSet;

    @Override
    public final Object[] toArray(Object[] array) {
        // Filling a typed array is left to ArrayConversion, which works through this collection's
        // size and iterator.
        return ArrayConversion.copyToTypedArray(this, array);
    }

    public ReadOnlyCollection() {
        ElementSet set = ElementSets.newSet();
        this.backingSet = set;
    }

    @Override
    public final boolean add(Object obj) {
        return this.backingSet.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        this.backingSet.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingSet.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Stops at the first element the set does not contain. An empty argument returns true.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.backingSet.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.backingSet.size == 0;
    }

    @Override
    public final Iterator iterator() {
        // Each call creates a new ElementSetView over the same backing set, so iterators reflect
        // changes made to it later.
        return new ElementSetView(this.backingSet).iterator();
    }

    @Override
    public final boolean remove(Object obj) {
        return this.backingSet.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // Unlike addAll, bulk removal is passed to the set and can change it.
        return this.backingSet.removeAll(collection);
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.backingSet.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.backingSet.size;
    }

    @Override
    public final Object[] toArray() {
        return ArrayConversion.copyToArray(this);
    }
}
