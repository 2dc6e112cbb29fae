package unnamed;

import java.util.Map;

/**
 * R8-merged holder of kotlin.collections map helpers as the app's callers use them:
 * c0(key, map) is map.getValue(key) (throws when the key is absent), d0(n) is mapCapacity(n).
 */
public final class bl3 {
    private bl3() {
    }

    public static Object c0(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static int d0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
