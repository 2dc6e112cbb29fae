/*
 * Map entry whose setValue also writes the new value into the gn4 map reached through owner.m, if
 * that map still holds the key.
 */
package unnamed;

public final class HashMapEntry extends ok3 implements vs2 {
    public final MapStorage owner;
    public Object value;

    public HashMapEntry(final MapStorage owner, final Object key, final Object value) {
        super(key, value);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        final Object previous = this.value;
        this.value = value;
        final hn4 iterator = (hn4) this.owner.m;
        final gn4 map = iterator.o;
        final Object key = this.l;
        // When the key is no longer in the map, only this entry's value changes.
        if (!map.containsKey(key)) {
            return previous;
        }
        final boolean hasNext = iterator.n;
        if (hasNext) {
            if (!hasNext) {
                Logger2.r();
                return null;
            }
            // Records the key at the hn4 object's current position, so after the put it can be
            // located again by its hash.
            final h97 node = iterator.l[iterator.m];
            final Object currentKey = node.l[node.n];
            map.put(key, value);
            // Rebuild the iteration path after the map changed under the iterator.
            iterator.c(currentKey != null ? currentKey.hashCode() : 0, map.n, currentKey, 0);
        } else {
            map.put(key, value);
        }
        // Copies the map's p into the hn4 object's r after the write.
        iterator.r = map.p;
        return previous;
    }
}
