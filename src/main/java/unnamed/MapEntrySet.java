/*
 * Entry-set view over a map, where the kind byte picks the backing type. Kind 0 casts the map to
 * nh and relies on AbstractSet for add, clear, contains and remove. Kind 1 casts it to
 * SortedArrayMap and implements those operations directly against its key lookups. iterator and
 * size treat every kind other than 0 like kind 1.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {
    public final Map map;
    public final byte kind;

    public MapEntrySet(Map map, byte kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public boolean add(Object element) {
        switch (this.kind) {
            // An entry whose key exists with a different value goes through putEntry and returns
            // true; for example, on {a=1}, adding (a,2) is not contained, so it is put and true is
            // returned.
            case 1:
                Map.Entry entry = (Map.Entry) element;
                boolean added;
                if (!this.contains(entry)) {
                    SortedArrayMap sorted = (SortedArrayMap) this.map;
                    sorted.putEntry((Comparable) entry.getKey(), entry.getValue());
                    added = true;
                } else {
                    added = false;
                }

                return added;
            default:
                // For kind 0 this is AbstractCollection.add, which throws
                // UnsupportedOperationException.
                return super.add(element);
        }
    }

    @Override
    public void clear() {
        switch (this.kind) {
            case 1:
                ((SortedArrayMap) this.map).clear();
                return;
            default:
                super.clear();
        }
    }

    @Override
    public boolean contains(Object element) {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) element;
                Object stored = ((SortedArrayMap) this.map).get(entry.getKey());
                Object value = entry.getValue();
                // Matches on identity or equals. An absent key reads as null, so a null value
                // also needs the key to be present.
                if ((stored != value && (stored == null || !stored.equals(value)))
                        || (stored == null && !((SortedArrayMap) this.map).containsKey(entry.getKey()))) {
                    return false;
                }

                return true;
            default:
                return super.contains(element);
        }
    }

    @Override
    public Iterator iterator() {
        Map backing = this.map;
        switch (this.kind) {
            case 0:
                return new MapEntryIterator((nh) backing);
            default:
                SortedArrayMap sorted = (SortedArrayMap) backing;
                return new SortedEntryIterator(sorted);
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) element;
                boolean removed;
                // The key is removed only when the whole entry matches, so removing (a,2) on {a=1}
                // leaves the map unchanged and returns false.
                if (this.contains(entry)) {
                    SortedArrayMap sorted = (SortedArrayMap) this.map;
                    sorted.remove(entry.getKey());
                    removed = true;
                } else {
                    removed = false;
                }

                return removed;
            default:
                return super.remove(element);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((nh) this.map).n;
            default:
                return ((SortedArrayMap) this.map).size();
        }
    }
}
