/*
 * Map built on CompactArrayMap that adds the java.util.Map view methods and bulk key operations.
 * The entry, key and values views are created on first request and cached, so repeated calls
 * return the same objects. putAll grows the backing arrays once up front, then inserts entry by
 * entry through put.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class IndexedArrayMap extends CompactArrayMap implements Map {
    public MapEntrySet entrySetView;
    public KeySetView keySetView;
    public ValuesView valuesView;

    public IndexedArrayMap(int i) {
        super(i);
    }

    @Override
    public final Set entrySet() {
        MapEntrySet mapEntrySet = this.entrySetView;
        if (mapEntrySet == null) {
            MapEntrySet mapEntrySet2 = new MapEntrySet(this, (byte) 0);
            this.entrySetView = mapEntrySet2;
            return mapEntrySet2;
        }
        return mapEntrySet;
    }

    /**
     * An empty collection gives true.
     */
    public final boolean containsAllKeys(Collection collection) {
        for (Object key : collection) {
            if (!super.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public final boolean removeAllKeys(Collection collection) {
        int i = this.size;
        for (Object key : collection) {
            super.remove(key);
        }
        // Reports true when at least one key was removed, judged by the change in size; keys that
        // are absent from the map or repeated have no effect.
        return i != this.size;
    }

    @Override
    public final Set keySet() {
        KeySetView keySetView = this.keySetView;
        if (keySetView == null) {
            KeySetView keySetView2 = new KeySetView(this);
            this.keySetView = keySetView2;
            return keySetView2;
        }
        return keySetView;
    }

    @Override
    public final void putAll(Map map) {
        int i = this.size;
        int size = map.size() + i;
        int i2 = this.size;
        int[] iArr = this.hashes;
        // The capacity assumes no overlap with existing keys: size 3 plus 4 incoming entries makes
        // room for 7 hashes and 14 array slots, two per entry.
        if (iArr.length < size) {
            this.hashes = Arrays.copyOf(iArr, size);
            this.array = Arrays.copyOf(this.array, size * 2);
        }
        // Growing must not have changed the contents
        if (this.size == i2) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
            return;
        }
        Logger2.concurrentModification();
    }

    @Override
    public final Collection values() {
        ValuesView valuesView = this.valuesView;
        if (valuesView == null) {
            ValuesView valuesView2 = new ValuesView(this);
            this.valuesView = valuesView2;
            return valuesView2;
        }
        return valuesView;
    }
}
