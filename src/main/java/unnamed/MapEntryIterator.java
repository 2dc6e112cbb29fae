/*
 * Iterates a flat array of alternating keys and values, yielding each pair as an entry tied to the
 * owning map.
 */
package unnamed;

public final class MapEntryIterator extends ArrayIteratorBase {
    public final MapStorage map;

    public MapEntryIterator(MapStorage mapStorage) {
        this.map = mapStorage;
    }

    @Override
    public final Object next() {
        // Keys and values are stored alternately.
        int position = this.index;
        // Advances by two on each call; for example, index 4 reads the key at 4 and the value at
        // 5, then moves to 6.
        this.index = position + 2;
        Object[] items = this.array;
        Object key = items[position];
        Object value = items[position + 1];
        return new HashMapEntry(this.map, key, value);
    }
}
