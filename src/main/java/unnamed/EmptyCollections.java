package unnamed;

import java.util.List;

/** Kotlin's shared empty collections. */
public final class EmptyCollections {
    private EmptyCollections() {
    }

    /** Kotlin's empty list (emptyList()). */
    public static final List LIST = kotlin.collections.CollectionsKt.emptyList();
}
