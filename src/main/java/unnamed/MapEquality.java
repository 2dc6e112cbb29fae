package unnamed;

import java.util.Map;

/**
 * The Map.equals contract for map views: equal when the other object is a map with equal entries.
 */
public final class MapEquality {
    private MapEquality() {
    }

    public static boolean equalsImpl(Object other, Map map) {
        if (map == other) {
            return true;
        }
        if (other instanceof Map) {
            return map.entrySet().equals(((Map) other).entrySet());
        }
        return false;
    }
}
