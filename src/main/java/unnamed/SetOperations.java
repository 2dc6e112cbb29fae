/*
 * Builds new sets from a source set with one element or a group of elements added or removed, and
 * leaves the inputs unchanged. The source set's iteration order is kept, and added items come
 * after it. Results are mostly LinkedHashSets, presized with Maps.capacityFor from the expected
 * number of items.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOperations {
    public static LinkedHashSet minusElement(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet<Object>(Maps.capacityFor(set.size()));
        // only the first matching element is left out
        boolean removed = false;

        // Matching uses Intrinsics.areEqual, so a null element matches a null item. If nothing
        // matches, the result is a plain copy of the set.
        for (Object item : set) {
            if (!removed && kotlin.jvm.internal.Intrinsics.areEqual(item, element)) {
                removed = true;
            } else {
                result.add(item);
            }
        }

        return result;
    }

    public static Set minus(Set set, Iterable elements) {
        Collection collection;
        // An iterable that is not a collection is turned into a list, so the emptiness test and
        // the membership checks below run on one fixed collection.
        if (elements instanceof Collection) {
            collection = (Collection)elements;
        } else {
            collection = kotlin.collections.CollectionsKt.toList(elements);
        }

        // With nothing to remove, a copy made by toSet is returned rather than the set itself.
        if (collection.isEmpty()) {
            return kotlin.collections.CollectionsKt.toSet((Iterable)set);
        } else if (collection instanceof Set) {
            LinkedHashSet destination = new LinkedHashSet();

            for (Object item : (Iterable)set) {
                if (!((Set)collection).contains(item)) {
                    destination.add(item);
                }
            }

            return destination;
        } else {
            LinkedHashSet result = new LinkedHashSet((Collection)set);
            result.removeAll(collection);
            return result;
        }
    }

    public static LinkedHashSet plus(Set set, Iterable elements) {
        Integer size;
        if (elements instanceof Collection) {
            size = ((Collection)elements).size();
        } else {
            size = null;
        }

        int expectedSize;
        // A 3-item set plus a 4-item list expects 7 items. An iterable of unknown size guesses
        // twice the set size, which is 6 in this example.
        if (size != null) {
            expectedSize = set.size() + size.intValue();
        } else {
            expectedSize = set.size() * 2;
        }

        int initialCapacity = Maps.capacityFor(expectedSize);

        LinkedHashSet result = new LinkedHashSet<Object>(initialCapacity);
        // Source items go in first so they keep their order, and the set ignores duplicates that
        // come from elements.
        result.addAll((Collection)set);
        CollectionAppender.addAll(result, elements);
        return result;
    }

    public static LinkedHashSet plusElement(Set set, Object element) {
        int expectedSize = set.size() + 1;
        int initialCapacity = Maps.capacityFor(expectedSize);
        LinkedHashSet result = new LinkedHashSet<Object>(initialCapacity);
        result.addAll((Collection)set);
        // If element is already present, the result is a copy of the set and the element stays at
        // its old position.
        result.add(element);
        return result;
    }
}
