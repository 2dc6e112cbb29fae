/*
 * Base for multimaps viewed as a key-to-collection map. Equality, hashing, the text form,
 * containsValue and remove all go through asMap. The asMap, keySet and values views are built on
 * first use by the create hooks and cached in transient fields. A subclass must override
 * createAsMap and createKeySet before asMap or keySet is called, because the defaults throw
 * AssertionError.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class MultimapBase {
    public transient Collection values;
    public transient Set keySet;
    public transient Collection entries;
    public transient Map map;

    public MultimapBase() {
    }

    public MultimapBase(int i) {
    }

    public abstract int size();

    /**
     * The first call builds and caches the view; later calls return the same instance.
     */
    public Map asMap() {
        Map map = this.map;
        if (map == null) {
            Map createAsMap = createAsMap();
            this.map = createAsMap;
            return createAsMap;
        }
        return map;
    }

    /**
     * Scans each key's collection in turn and stops at the first match, so the cost grows with the
     * total number of values.
     */
    public boolean containsValue(Object obj) {
        Iterator it = asMap().values().iterator();
        while (it.hasNext()) {
            if (((Collection) it.next()).contains(obj)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws unless a subclass overrides it.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * A missing key returns false without adding anything to the map.
     */
    public boolean remove(Object key, Object value) {
        Collection collection = (Collection) asMap().get(key);
        return collection != null && collection.remove(value);
    }

    public Set createKeySet() {
        throw new AssertionError("unreachable");
    }

    public Map createAsMap() {
        throw new AssertionError("should never be called");
    }

    /**
     * Byte 0 is passed as the view's selector.
     */
    public Collection createValues() {
        return new MultimapValues(this, (byte) 0);
    }

    public abstract Iterator entryIterator();

    public abstract Collection get(Object key);

    public Set keySet() {
        Set keySet = this.keySet;
        if (keySet == null) {
            Set createKeySet = createKeySet();
            this.keySet = createKeySet;
            return createKeySet;
        }
        return keySet;
    }

    public Collection values() {
        Collection collection = this.values;
        if (collection == null) {
            Collection createValues = createValues();
            this.values = createValues;
            return createValues;
        }
        return collection;
    }

    /**
     * Two multimaps are equal when their map views are equal, whatever their concrete classes.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MultimapBase) {
            return asMap().equals(((MultimapBase) obj).asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public final String toString() {
        return asMap().toString();
    }
}
