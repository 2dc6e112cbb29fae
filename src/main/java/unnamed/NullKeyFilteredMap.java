/*
 * Presents a Map view of a delegate that hides null keys from containsKey, get, size and isEmpty.
 * Its entry and key sets come from Buffer3.filterSet with KindPredicate tags 0 and 1, and equality
 * and hashing are both computed from that entry set. put, putAll, remove, clear, values and
 * toString go straight to the delegate.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyFilteredMap implements Map {
    public final Map delegate;

    public NullKeyFilteredMap(Map map) {
        this.delegate = map;
    }

    @Override // java.util.Map
    public final void clear() {
        this.delegate.clear();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // A null key always reports absent, even when the delegate holds one.
        return obj != null && this.delegate.containsKey(obj);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        // Scans the filtered entry set through IteratorAdapter; a null argument is matched against
        // null by identity, and any other argument with equals.
        Iterator<Object> adapter = new IteratorAdapter(entrySet().iterator());
        if (obj == null) {
            while (adapter.hasNext()) {
                if (adapter.next() == null) {
                    return true;
                }
            }
            return false;
        }
        do {
            if (!adapter.hasNext()) {
                return false;
            }
        } while (!obj.equals(adapter.next()));
        return true;
    }

    @Override // java.util.Map
    public final Set entrySet() {
        return Buffer3.filterSet(this.delegate.entrySet(), new KindPredicate((byte) 0));
    }

    @Override // java.util.Map
    public final boolean equals(Object obj) {
        // Null is never equal; otherwise MapEquality compares the other object with this view.
        return obj != null && MapEquality.equalsImpl(obj, this);
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        // The delegate's value is cast to List, so a stored value of any other type throws
        // ClassCastException.
        return (List) this.delegate.get(obj);
    }

    @Override // java.util.Map
    public final int hashCode() {
        // Hashing the same entry set that equals uses keeps the two consistent.
        return Buffer3.setHashCode(entrySet());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        Map map = this.delegate;
        // Also empty when the only entry has a null key: a delegate holding just {null=x} reads as
        // empty.
        return map.isEmpty() || (map.size() == 1 && map.containsKey(null));
    }

    @Override // java.util.Map
    public final Set keySet() {
        return Buffer3.filterSet(this.delegate.keySet(), new KindPredicate((byte) 1));
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        // Writes are not filtered: a put with a null key lands in the delegate but stays hidden
        // from containsKey, get and size.
        return this.delegate.put(obj, obj2);
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        this.delegate.putAll(map);
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override // java.util.Map
    public final int size() {
        Map map = this.delegate;
        // For example, a delegate {null=a, k=b} has size 2, so this view reports 1.
        return map.size() - (map.containsKey(null) ? 1 : 0);
    }

    public final String toString() {
        // The string shows the delegate as-is, including any null-key entry.
        return this.delegate.toString();
    }

    @Override // java.util.Map
    public final Collection values() {
        return this.delegate.values();
    }
}
