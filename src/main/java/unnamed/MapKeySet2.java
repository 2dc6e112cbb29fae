/*
 * Set view over the keys of a LinkedMap. Size, membership, iteration, clearing and removal all go
 * straight to the map, so a change made through either one shows in the other. The mutating bulk
 * calls run map.checkIsMutable and then fall back to CountedSet's generic versions. EMPTY wraps
 * LinkedMap.EMPTY.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet2 extends CountedSet implements Serializable {
    public static final MapKeySet2 EMPTY;
    public final LinkedMap map;

    public MapKeySet2(final LinkedMap map) {
        super(0);
        map.getClass();
        this.map = map;
    }

    /**
     * Creates a fresh empty LinkedMap that backs only this set.
     */
    public MapKeySet2() {
        this(new LinkedMap());
    }

    @Override
    public final int count() {
        return map.size;
    }

    @Override
    public final boolean add(final Object o) {
        // Reports a change only when addKey returns a non-negative value.
        return map.addKey(o) >= 0;
    }

    @Override
    public final boolean addAll(final Collection collection) {
        collection.getClass();
        // The mutability check runs before super.addAll, so it fails even for an empty collection
        // on a read-only map.
        map.checkIsMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        // Empties the backing map itself, values included.
        map.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        return map.containsKey(o);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapKeyIterator(map);
    }

    @Override
    public final boolean remove(final Object o) {
        LinkedMap linkedMap = this.map;
        linkedMap.checkIsMutable();
        // A negative index means the key is absent, and nothing is removed.
        final int n = linkedMap.findKey(o);
        if (n >= 0) {
            linkedMap.removeEntryAt(n);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        collection.getClass();
        map.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        collection.getClass();
        map.checkIsMutable();
        return super.retainAll(collection);
    }

    static {
        EMPTY = new MapKeySet2(LinkedMap.EMPTY);
    }
}
