package unnamed;

import java.util.Collection;

/**
 * R8-merged holder; addAll(collection, elements) is kotlin's CollectionsKt.addAll for an Iterable.
 */
public final class CollectionAppender {
    private CollectionAppender() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
