package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged holder of array helpers (kotlin.collections.ArraysKt and friends) for Java callers.
 */
public final class CipherUtils {
    private CipherUtils() {
    }

    /**
     * ArraysKt.joinToString for bytes: each byte passed through transform, joined by separator,
     * with no prefix or postfix and no limit (the 30 is the $default mask of the left-out
     * arguments).
     */
    public static String encode(byte[] bytes, CharSequence separator, Function1 transform, int defaultsMask) {
        return kotlin.collections.ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }

    /** ArraysKt.toSet: the distinct elements, in array order (a LinkedHashSet; emptySet for none). */
    public static java.util.Set toSet(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
