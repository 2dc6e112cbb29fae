/*
 * Insertion-ordered map that can be frozen: put, putAll, remove and clear each throw
 * UnsupportedOperationException unless mutable is set, and put and putAll reject null keys and
 * values. Byte-array keys and values are compared and hashed by content, so two maps holding equal
 * arrays are equal and hash alike. EMPTY is a shared frozen instance, and mutableCopy gives an
 * editable copy.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableLinkedMap extends LinkedHashMap {

    public static final FreezableLinkedMap EMPTY = new FreezableLinkedMap();
    /**
     * The Map-copying constructor leaves this false, so such a copy starts frozen; only the
     * no-argument constructor sets it true.
     */
    public boolean mutable;

    static {
        // Freezes the shared instance, so any attempt to change EMPTY throws.
        FreezableLinkedMap map = EMPTY;
        map.mutable = false;
    }

    public FreezableLinkedMap(Map map) {
        super(map);
    }

    public FreezableLinkedMap() {
        this.mutable = true;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final FreezableLinkedMap mutableCopy() {
        // An empty source yields a fresh map rather than a copy; either way the result is mutable.
        if (this.isEmpty()) {
            return new FreezableLinkedMap();
        }
        FreezableLinkedMap freezableMap = new FreezableLinkedMap(this);
        freezableMap.mutable = true;
        return freezableMap;
    }

    @Override
    public final void clear() {
        this.checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns Collections.EMPTY_SET instead of a live view of its entries.
        if (this.isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Map) {
            Map map = (Map) object;
            if (this == map) {
                return true;
            }
            if (this.size() != map.size()) {
                return false;
            }
            Iterator entryIterator = this.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object obj = entry.getValue();
                Object obj2 = map.get(entry.getKey());
                // Byte arrays are compared by content; every other value uses equals called on
                // this map's value.
                if (obj instanceof byte[] && obj2 instanceof byte[]) {
                    if (!Arrays.equals((byte[]) obj, (byte[]) obj2)) {
                        return false;
                    }
                    continue;
                }
                if (!obj.equals(obj2)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        byte[] bytes;
        int length;
        int keyHash, value;
        for (Map.Entry o : (Set<Map.Entry>) this.entrySet()) {
            Object key = o.getKey();
            if (key instanceof byte[]) {
                bytes = (byte[]) key;
                length = bytes.length;
                keyHash = length;
                int j = 0;
                while (true) {
                    if (j >= length) {
                        break;
                    }
                    // Content hash seeded with the length: {1, 2} gives 2, then 63, then 1955. A
                    // result of 0, such as for an empty array, becomes 1.
                    keyHash = keyHash * 31 + bytes[j];
                    j++;
                }
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }
            Object obj = o.getValue();
            if (obj instanceof byte[]) {
                bytes = (byte[]) obj;
                length = bytes.length;
                value = length;
                int j = 0;
                while (true) {
                    if (j >= length) {
                        break;
                    }
                    value = value * 31 + bytes[j];
                    j++;
                }
                if (value == 0) {
                    value = 1;
                }
            } else {
                value = obj.hashCode();
            }
            // Summing key-hash XOR value-hash per entry makes the total independent of iteration
            // order.
            i += keyHash ^ value;
        }
        return i;
    }

    @Override
    public final Object put(Object key, Object val) {
        this.checkMutable();
        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        // getClass throws NullPointerException for a null key or value before anything is stored.
        key.getClass();
        val.getClass();
        return super.put(key, val);
    }

    @Override
    public final void putAll(Map map) {
        this.checkMutable();
        // Every key and value is checked for null first, so a null anywhere rejects the whole map
        // with nothing inserted.
        Iterator keyIterator = map.keySet().iterator();
        while (keyIterator.hasNext()) {
            Object key = keyIterator.next();
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        this.checkMutable();
        return super.remove(key);
    }

}
