/*
 * Map.Entry bound to one key of a qd0 map, caching that key's slot index. When c() returns a Map,
 * reads and writes go to it; otherwise they use the map's value array at the cached index,
 * re-found by key once stale.
 */
package unnamed;

import java.util.Map;

public final class MapEntryView extends c1 {
    public final qd0 map;
    public final Object key;
    public int index;

    public MapEntryView(qd0 map, int i) {
        super(0);
        this.map = map;
        Object marker = qd0.u;
        // The key is captured from key array slot i at construction, so i must be a valid slot at
        // that moment.
        this.key = map.j()[i];
        this.index = i;
    }

    // Looks the key up again when the cached index no longer points at it.
    public final void refreshIndex() {
        int i = this.index;
        Object obj = this.key;
        qd0 map = this.map;
        // Stale if the index is -1, past the map's size, or now holds a different key according to
        // fc4.p. The result of e is then stored, and -1 is read below as the key being absent.
        if (i == -1 || i >= map.size() || !fc4.p(obj, map.j()[this.index])) {
            Object marker = qd0.u;
            this.index = map.e(obj);
        }
    }

    @Override // unnamed.c1, java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // unnamed.c1, java.util.Map.Entry
    public final Object getValue() {
        qd0 map = this.map;
        Map c = map.c();
        if (c != null) {
            return c.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        return map.k()[i];
    }

    @Override // unnamed.c1, java.util.Map.Entry
    public final Object setValue(Object obj) {
        qd0 map = this.map;
        Map c = map.c();
        if (c != null) {
            return c.put(this.key, obj);
        }
        refreshIndex();
        int i = this.index;
        // If the key is absent, setValue puts it back through put and reports null as the previous
        // value.
        if (i == -1) {
            map.put(this.key, obj);
            return null;
        }
        Object previous = map.k()[i];
        map.k()[this.index] = obj;
        return previous;
    }
}
