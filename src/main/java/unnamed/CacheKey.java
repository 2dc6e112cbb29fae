/*
 * Immutable composite key made from a name and three maps and compared by value, so it can serve
 * as a key in hash-based maps.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class CacheKey {
    public final String name;
    public final FrozenMap keysMap;
    public final FrozenMap valuesMap;
    public final FrozenMap tagsMap;

    public CacheKey(String name, HashMap keys, HashMap values, HashMap tags) {
        this.name     = name;
        this.keysMap   = FrozenMap.copyOf(keys);
        this.valuesMap = FrozenMap.copyOf(values);
        this.tagsMap   = FrozenMap.copyOf(tags);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CacheKey)) return false;
        CacheKey o = (CacheKey) obj;
        // Keys are equal when the names match (either may be null) and all three maps are equal.
        // hashCode hashes the same four fields, so equal keys hash alike.
        return Objects.equals(name, o.name)
                && keysMap.equals(o.keysMap)
                && valuesMap.equals(o.valuesMap)
                && tagsMap.equals(o.tagsMap);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, keysMap, valuesMap, tagsMap);
    }
}
