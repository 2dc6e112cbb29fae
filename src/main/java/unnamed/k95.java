/*
 * Read-only entry-set view over the flat entries array of an n95 map. It reports a fixed size and
 * answers membership by looking the key up in that map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class k95 extends sm2 {
    public final transient Object[] entries;
    public final transient n95 map;
    public final transient int size;

    public k95(n95 map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final md7 listIterator() {
        // Iteration, listIterator and copyIntoArray all go through the list that createAsList
        // builds.
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only if its value is non-null and equals the map's value for that
            // key, so an entry with a null value never matches.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isPartialView() {
        // Always returns true, so this set is treated as a view of the map rather than as a
        // standalone collection.
        return true;
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final hm2 createAsList() {
        return new ImmutableMapEntryList(this);
    }

    @Override
    public final int copyIntoArray(int offset, Object[] target) {
        return asList().copyIntoArray(offset, target);
    }
}
