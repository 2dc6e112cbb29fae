/*
 * A collection view over an lk3 map. Kind 0 acts as the entry view and any other kind as the key
 * view. Size, emptiness and clear go straight to the map. Lookups use g, which gives a negative
 * index for a missing key, and entry checks also compare the value in the map's m array with
 * wq2.h. Every add throws UnsupportedOperationException. Each removal path that reaches the map
 * first calls map.c().
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class mk3 extends h1 {
    /**
     * 0 selects entry-view behaviour, and any other value selects key-view behaviour.
     */
    public final byte l;
    public final lk3 m;

    public mk3(lk3 map, byte b) {
        super(0);
        this.l = b;
        this.m = map;
    }

    @Override
    public final int a() {
        byte kind = this.l;
        lk3 map = this.m;
        switch (kind) {
            case 0:
                // Both kinds report the map's t field as their size.
                return map.t;
            default:
                return map.t;
        }
    }

    @Override
    public final boolean add(Object obj) {
        byte kind = this.l;
        switch (kind) {
            case 0:
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        byte kind = this.l;
        // A null collection throws NullPointerException before the unsupported-operation error.
        collection.getClass();
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        byte kind = this.l;
        lk3 map = this.m;
        switch (kind) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        byte kind = this.l;
        lk3 map = this.m;
        switch (kind) {
            case 0:
                boolean found = false;
                // A non-entry object is never contained. An entry matches only when its key is
                // present and its value equals the stored one, so a present key with a different
                // value gives false.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int index = map.g(entry.getKey());
                    if (index >= 0) {
                        Object[] values = map.m;
                        values.getClass();
                        if (wq2.h(values[index], entry.getValue())) {
                            found = true;
                        }
                    }
                }
                return found;
            default:
                return map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        byte kind = this.l;
        switch (kind) {
            case 0:
                collection.getClass();
                // Hands the whole collection to the map's e instead of checking entries one by
                // one.
                return this.m.e(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        byte kind = this.l;
        lk3 map = this.m;
        switch (kind) {
            case 0:
                return map.isEmpty();
            default:
                return map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.l;
        lk3 map = this.m;
        switch (kind) {
            case 0:
                // Entries are iterated by hk3 with a false flag, and keys by kk3.
                return new hk3(map, false);
            default:
                return new kk3(map);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        byte kind = this.l;
        lk3 map = this.m;
        switch (kind) {
            case 0:
                boolean isEntry = obj instanceof Map.Entry;
                // A non-entry argument returns false without calling c() or touching the map.
                if (isEntry) {
                    Map.Entry entry = (Map.Entry) obj;
                    map.c();
                    int index = map.g(entry.getKey());
                    if (index < 0) {
                        return false;
                    }
                    Object[] values = map.m;
                    values.getClass();
                    if (!wq2.h(values[index], entry.getValue())) {
                        return false;
                    }
                    // k removes by index, and only after both the key and the value matched.
                    map.k(index);
                    return true;
                }
                return false;
            default:
                // The key view removes by key alone, with no value check.
                map.c();
                int keyIndex = map.g(obj);
                if (keyIndex < 0) {
                    return false;
                }
                map.k(keyIndex);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        byte kind = this.l;
        lk3 map = this.m;
        collection.getClass();
        switch (kind) {
            case 0:
                map.c();
                // c() runs once before handing off to the inherited bulk removal.
                return super.removeAll(collection);
            default:
                map.c();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        byte kind = this.l;
        lk3 map = this.m;
        collection.getClass();
        switch (kind) {
            case 0:
                map.c();
                // c() runs once before handing off to the inherited retain logic.
                return super.retainAll(collection);
            default:
                map.c();
                return super.retainAll(collection);
        }
    }
}
