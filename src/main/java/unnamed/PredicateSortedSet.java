/*
 * A sorted view over a backing SortedSet that shows only the elements a predicate accepts. Range
 * views wrap the backing set's range and keep the same predicate, while first and last search for
 * the nearest accepted element.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

public final class PredicateSortedSet extends PredicateSet implements SortedSet {
    public PredicateSortedSet(Collection set, ItemPredicate predicate) {
        super(set, predicate);
    }

    @Override
    public final Comparator comparator() {
        // The constructor accepts any Collection, so this cast and the range methods throw
        // ClassCastException unless the backing collection is a SortedSet.
        return ((SortedSet)this.collection).comparator();
    }

    @Override
    public final Object first() {
        Iterator iterator = this.collection.iterator();
        iterator.getClass();
        while(iterator.hasNext()) {
            Object element = iterator.next();
            if(this.predicate.apply(element)) {
                return element;
            }
        }

        // When no element is accepted, Logger2.noElement is called, and null is returned if that
        // call comes back normally.
        Logger2.noElement();
        return null;
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        return new PredicateSortedSet(((SortedSet)this.collection).headSet(toElement), this.predicate);
    }

    @Override
    public final Object last() {
        SortedSet set = (SortedSet)this.collection;
        // Scans downward, narrowing the set to the elements before each rejected one. If no
        // element is accepted, last() on the emptied set throws NoSuchElementException.
        while(true) {
            Object element = set.last();
            if(this.predicate.apply(element)) {
                return element;
            }

            set = set.headSet(element);
        }
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return new PredicateSortedSet(((SortedSet)this.collection).subSet(fromElement, toElement), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return new PredicateSortedSet(((SortedSet)this.collection).tailSet(fromElement), this.predicate);
    }
}
