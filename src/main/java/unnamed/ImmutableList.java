/*
 * Base for read-only, random-access lists whose elements are never null. The static factories
 * check elements with requireNoNullElements and hand the arrays to create, which returns the
 * shared ImmutableList2.EMPTY for zero elements. Equality, hashing, search and iteration are all
 * built on size and get. The positional mutators here throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    public static final ImmutableListIterator EMPTY = new ImmutableListIterator(ImmutableList2.EMPTY, 0);

    public static ImmutableList2 create(int size, Object[] elements) {
        if (size == 0) {
            return ImmutableList2.EMPTY;
        }
        return new ImmutableList2(size, elements);
    }

    public static ListBuilder builder() {
        return new ListBuilder(4);
    }

    /**
     * An immutable input is reused as is unless it is a partial view, which is copied into a fresh
     * list. Any other collection is copied through toArray and null-checked.
     */
    public static ImmutableList copyOf(Collection collection) {
        if (collection instanceof ImmutableCollection) {
            ImmutableList list = ((ImmutableCollection) collection).asImmutableList();
            if (list.isPartialView()) {
                Object[] elements = list.toArray(ImmutableCollection.EMPTY_ARRAY);
                list = create(elements.length, elements);
            }
            return list;
        }
        Object[] elements = collection.toArray();
        TvComposeUtilsKt.requireNoNullElements(elements.length, elements);
        return create(elements.length, elements);
    }

    public static ImmutableList2 copyOfArray(Object[] array) {
        if (array.length == 0) {
            return ImmutableList2.EMPTY;
        }

        // Cloning keeps later writes to the caller's array out of the list.
        Object[] copy = (Object[]) array.clone();
        TvComposeUtilsKt.requireNoNullElements(copy.length, copy);
        return create(copy.length, copy);
    }

    public static ImmutableList2 of(Long a, Long b, Long c, Long d, Long e) {
        Object[] elements = {a, b, c, d, e};
        TvComposeUtilsKt.requireNoNullElements(5, elements);
        return create(5, elements);
    }

    public static ImmutableList2 ofSingle(Object value) {
        Object[] elements = {value};
        TvComposeUtilsKt.requireNoNullElements(1, elements);
        return create(1, elements);
    }

    public static ImmutableList2 ofPair(Object a, Object b) {
        Object[] elements = {a, b};
        TvComposeUtilsKt.requireNoNullElements(2, elements);
        return create(2, elements);
    }

    /**
     * Copies the elements, rejects nulls, then sorts them with the given comparator. Arrays.sort
     * is stable for objects, so equal elements keep their input order.
     */
    public static ImmutableList2 sortedCopyOf(Comparator comparator, List list) {
        comparator.getClass();
        List list2;
        if (list == null) {
            Iterator it = list.iterator();
            ArrayList arrayList = new ArrayList();
            it.getClass();
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
            list2 = arrayList;

        } else {
            list2 = list;
        }
        Object[] elements = list2.toArray();
        TvComposeUtilsKt.requireNoNullElements(elements.length, elements);
        Arrays.sort(elements, comparator);
        return create(elements.length, elements);
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyIntoArray(int offset, Object[] target) {
        // Writes size elements starting at offset and returns the next free slot. Example: three
        // elements at offset 2 fill slots 2, 3 and 4 and return 5.
        int size = size();
        for (int i = 0; i < size; i++) {
            target[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                // The sizes already match here. Random-access lists are compared by index; others
                // are walked with two iterators, and true comes back only when both run out
                // together with every pair equivalent.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!Equivalence.equivalent(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                Iterator it = iterator();
                Iterator it2 = list.iterator();
                do {
                    if (!it.hasNext()) {
                        return !it2.hasNext();
                    }
                } while (it2.hasNext() && Equivalence.equivalent(it.next(), it2.next()));
            }
        }
        return false;
    }

    @Override
    public final ReadOnlyIterator listIteratorStart() {
        return listIterator(0);
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // The double complement leaves the value unchanged, so this is the usual List hash: h
            // = 31 * h + element hash, starting at 1. Example: one element with hash 5 gives 31 +
            // 5 = 36.
            hash = ~(~(get(i).hashCode() + (hash * 31)));
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null is never an element, so a search for it returns -1 at once.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.Collection, java.util.List
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end so the highest matching index is found first.
        for (int index = size() - 1; index >= 0; index--) {
            if (obj.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        Checks.checkIndex(index, size());
        // Empty lists share one iterator instance.
        return isEmpty() ? EMPTY : new ImmutableListIterator(this, index);
    }

    @Override // java.util.List
    public ImmutableList subList(int fromIndex, int toIndex) {
        Checks.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // The full range returns this list and an empty range returns the shared empty list; only
        // a proper slice creates a SubList view.
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ImmutableList2.EMPTY;
        }
        return new SubList(this, fromIndex, length);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ImmutableList asImmutableList() {
        return this;
    }
}
