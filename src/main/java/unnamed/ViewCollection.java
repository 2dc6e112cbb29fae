/*
 * Read-only collection view over an ImmutableIntList owner, where the kind byte picks the
 * behaviour of each method. Array copying and iteration delegate to asList(). Kind 0 gets its size
 * from a second, kind-1 view that it creates lazily and caches on the owner.
 */
package unnamed;

import java.util.Iterator;

// Kind 0 views the owner's entries with their counts; any other kind views its distinct elements.
public final class ViewCollection extends CollectionBase {
    public final byte kind;
    public final ValueSource owner;

    public ViewCollection(ValueSource range, byte type) {
        super();
        this.kind = type;
        this.owner = range;
    }

    @Override
    public final int toArrayInto(int i, Object[] destination) {
        // Copies through the list form starting at index i and returns what asList's copy returns.
        return asList().toArrayInto(i, destination);
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                // An entry matches only when its count is positive and equals the owner's exact
                // occurrence count. For example, with values [7, 7, 3], the entry (7, 2) matches
                // and (7, 1) does not.
                if (element instanceof ListItem2) {
                    ListItem2 entry = (ListItem2) element;
                    if (entry.count() > 0) {
                        int occurrences = ((ImmutableIntList) this.owner).values.countOf(entry.element);
                        return occurrences == entry.count();
                    }
                }
                return false;
            default:
                // Other kinds defer to the owner's own contains, so the element counts are
                // ignored.
                return ((ImmutableIntList) this.owner).contains(element);
        }
    }

    @Override
    public final boolean isPartial() {
        // Kind 0 reports itself as not partial; every other kind reports partial.
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final ReadOnlyListIterator createListIterator() {
        // Iteration always starts at index 0 of the list form.
        return asList().listIterator(0);
    }

    @Override
    public int hashCode() {
        // The kind-0 view hashes like its owner; other kinds use the base collection hash.
        switch (this.kind) {
            case 0:
                return this.owner.hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        return createListIterator();
    }

    @Override
    public final ReadOnlyList createMutableView() {
        return new WrappedList(this);
    }

    /**
     * The kind-1 view is cached in asListCache, so repeated calls reuse one instance. The kind-0
     * size equals the kind-1 size, which is the owner's values.size.
     */
    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                ImmutableIntList list = (ImmutableIntList) this.owner;
                ViewCollection listOfValues = list.asListCache;
                if (listOfValues == null) {
                    listOfValues = new ViewCollection(list, (byte) 1);
                    list.asListCache = listOfValues;
                }
                return listOfValues.size();
            default:
                return ((ImmutableIntList) this.owner).values.size;
        }
    }
}
