package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Copy of Guava's Sets.FilteredSet (with Collections2.FilteredCollection, its base), the base of
 * the copied PredicateSortedSet: a live view of the elements of collection that predicate accepts.
 * Adding an element the predicate rejects throws IllegalArgumentException. The program uses
 * Guava's own filtered views.
 */
public class PredicateSet extends AbstractCollection implements Set {
    public final Collection collection;
    public final ItemPredicate predicate;

    public PredicateSet(Collection collection, ItemPredicate predicate) {
        this.collection = collection;
        this.predicate = predicate;
    }

    @Override
    public boolean add(Object element) {
        Preconditions.checkArgument(this.predicate.apply(element));
        return this.collection.add(element);
    }

    @Override
    public boolean addAll(Collection elements) {
        for (Object element : elements) {
            Preconditions.checkArgument(this.predicate.apply(element));
        }
        return this.collection.addAll(elements);
    }

    @Override
    public void clear() {
        Iterables.removeIf(this.collection, this.predicate::apply);
    }

    @Override
    public boolean contains(Object element) {
        // An element the backing collection cannot hold (wrong type, or null) is not contained.
        boolean present;
        try {
            present = this.collection.contains(element);
        } catch (ClassCastException | NullPointerException e) {
            present = false;
        }
        return present && this.predicate.apply(element);
    }

    @Override
    public boolean containsAll(Collection elements) {
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        return !Iterators.any(this.collection.iterator(), this.predicate::apply);
    }

    @Override
    public Iterator iterator() {
        return Iterators.filter(this.collection.iterator(), this.predicate::apply);
    }

    @Override
    public boolean remove(Object element) {
        return contains(element) && this.collection.remove(element);
    }

    @Override
    public boolean removeAll(Collection elements) {
        return Iterables.removeIf(this.collection, element -> this.predicate.apply(element) && elements.contains(element));
    }

    @Override
    public boolean retainAll(Collection elements) {
        return Iterables.removeIf(this.collection, element -> this.predicate.apply(element) && !elements.contains(element));
    }

    @Override
    public int size() {
        int count = 0;
        for (Object element : this.collection) {
            if (this.predicate.apply(element)) {
                count++;
            }
        }
        return count;
    }

    /** Set equality: another set of the same size holding every element of this one. */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set set = (Set) other;
        try {
            return size() == set.size() && containsAll(set);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    /** The sum of the elements' hash codes (0 for null), as every Set computes it. */
    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : this) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
