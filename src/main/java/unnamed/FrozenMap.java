package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Map;

/**
 * A frozen copy of a map, taken once and never changed; equal when the copied entries are equal
 * (as CacheKey compares them).
 */
public final class FrozenMap {
    public final ImmutableMap entries;

    private FrozenMap(ImmutableMap entries) {
        this.entries = entries;
    }

    /** Copies map's entries (none may be null) into a new frozen map. */
    public static FrozenMap copyOf(Map map) {
        return new FrozenMap(ImmutableMap.copyOf(map));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FrozenMap && entries.equals(((FrozenMap) obj).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
