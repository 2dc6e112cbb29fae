package unnamed;

import java.util.Set;

/** R8-merged holder of Kotlin collection helpers for Java callers. */
public final class Collections2 {
    private Collections2() {
    }

    /** Kotlin's empty set (emptySet()). */
    public static final Set EMPTY_SET = kotlin.collections.SetsKt.emptySet();

    /** The array as a fixed-size list (asList()). */
    public static java.util.List asListOrEmpty(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
