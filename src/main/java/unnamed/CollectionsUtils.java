package unnamed;

import java.util.List;

/** kotlin.collections list helpers for Java callers. */
public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
