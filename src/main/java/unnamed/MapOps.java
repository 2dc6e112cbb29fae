package unnamed;

import java.util.Map;

/** Kotlin's map helpers (kotlin.collections.MapsKt) under the holder name the code calls them by. */
public final class MapOps {
    private MapOps() {
    }

    /** A copy of [map] without [key] (MapsKt.minus); [map] itself is left unchanged. */
    public static Map without(Object key, Map map) {
        return kotlin.collections.MapsKt.minus(map, key);
    }
}
