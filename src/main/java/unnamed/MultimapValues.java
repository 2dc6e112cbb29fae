package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/**
 * Live view of every value of a MultimapBase, one per key-value pair (a value under two keys
 * appears twice). Reads go through the multimap; clear empties it.
 */
public final class MultimapValues extends AbstractCollection {
    public final MultimapBase multimap;

    // The byte only tells this constructor apart; it carries no state.
    public MultimapValues(MultimapBase multimap, byte b) {
        this.multimap = multimap;
    }

    @Override
    public Iterator iterator() {
        final Iterator entries = this.multimap.entryIterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getValue();
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
    }

    @Override
    public int size() {
        return this.multimap.size();
    }

    @Override
    public boolean contains(Object obj) {
        return this.multimap.containsValue(obj);
    }

    @Override
    public void clear() {
        this.multimap.clear();
    }
}
