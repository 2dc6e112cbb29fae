package unnamed;

import java.util.Map;

/** R8-merged holder of kotlin.collections map helpers for Java callers. */
public final class Maps {
    private Maps() {
    }

    /** MapsKt.toMap over kotlin.Pair elements: a later pair with the same key wins. */
    public static Map fromPairs(Iterable pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    /** MapsKt.mapCapacity: a hash capacity that holds expectedSize entries without rehashing. */
    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
