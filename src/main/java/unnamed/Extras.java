/*
 * Wraps a Map and gives it value equality, hash and text taken from the map itself; EMPTY is one
 * shared instance whose map is an unmodifiable empty LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {
    public static final Extras EMPTY;
    public final Map data;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The unmodifiable wrapper makes writes through EMPTY.data throw, so the shared instance
        // stays empty.
        EMPTY = new Extras(java.util.Collections.unmodifiableMap(linkedHashMap));
    }

    /**
     * The map is stored as given, so later changes by the caller show through this instance.
     */
    public Extras(Map map) {
        this.data = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Extras)) {
            return false;
        }
        if (!java.util.Objects.equals(this.data, ((Extras) obj).data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "Extras(data=" + this.data + ")";
    }
}
