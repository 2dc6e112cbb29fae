/*
 * Flattens a multimap that maps each key to a collection into one iterator over all stored values,
 * or over key/value entries when kind is not 0. The iterator walks the map's entries in the map's
 * own order. For each entry it drains that entry's collection before moving to the next entry, so
 * for {a:[1,2], b:[3]} kind 0 yields 1, 2, 3 and other kinds yield (a,1), (a,2), (b,3). remove()
 * deletes through both levels and keeps the multimap's totalSize in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class FlattenedEntryIterator implements Iterator {
    public final byte kind;
    public final MapBasedMultimap multimap;
    public final Iterator entries;
    public Object currentKey;
    public Collection currentValues;
    public Iterator valueIterator;

    public FlattenedEntryIterator(MapBasedMultimap multimap, byte kind) {
        this.kind = kind;
        this.multimap = multimap;
        this.entries = multimap.map.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        // Starting with an empty value iterator makes the first next() call fetch the first map
        // entry.
        this.valueIterator = NoElementsIterator.INSTANCE;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.entries.hasNext() || this.valueIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Move to the next key only once the current collection is exhausted; currentKey and
        // currentValues then describe the collection being read.
        if (!this.valueIterator.hasNext()) {
            Map.Entry mapEntry = (Map.Entry) this.entries.next();
            this.currentKey = mapEntry.getKey();
            Collection collection = (Collection) mapEntry.getValue();
            this.currentValues = collection;
            this.valueIterator = collection.iterator();
        }
        Object key = this.currentKey;
        Object value = this.valueIterator.next();
        // Kind 0 yields plain values; other kinds yield key/value entries.
        switch (this.kind) {
            case 0:
                return value;
            default:
                return new KeyValueEntry(key, value);
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.valueIterator.remove();
        Collection collection = this.currentValues;
        // currentValues is still null if next() was never called, so this throws instead of
        // touching the map.
        Objects.requireNonNull(collection);
        // A key whose last value was just removed is dropped from the map, e.g. removing 3 from
        // b:[3] removes b.
        if (collection.isEmpty()) {
            this.entries.remove();
        }
        // The multimap's element count drops by one for every removed value, whether or not the
        // key was dropped.
        this.multimap.totalSize--;
    }
}
