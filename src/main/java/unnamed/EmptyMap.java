package unnamed;

import java.util.Map;

/**
 * Kotlin's shared empty map (kotlin.collections.EmptyMap, not public to Java), as emptyMap()
 * returns it.
 */
public final class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
