/*
 * Immutable cache key that pairs a string with an extras map. The map is converted to an immutable
 * form in the constructor, and equals, hashCode and toString all combine both fields.
 */
package unnamed;

import java.util.Map;
import coil3.util.Collections_jvmCommonKt;
import java.util.Objects;

public final class CacheKey2 {
    public final String key;
    public final Map extras;

    public CacheKey2(String key, Map map) {
        this.key = key;
        this.extras = Collections_jvmCommonKt.toImmutableMap(map);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 otherKey = (CacheKey2) other;
        return Objects.equals(this.key, otherKey.key) && Objects.equals(this.extras, otherKey.extras);
    }

    @Override
    public final int hashCode() {
        // The key's hash is multiplied by 31 and the extras hash is added. For example, a key hash
        // of 2 and an extras hash of 5 give 2*31+5 = 67.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }
}
