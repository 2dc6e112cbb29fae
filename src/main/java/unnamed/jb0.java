package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections' CollectionsKt under its shrunk name, with the members the app's callers use
 * (kept under this name because many lines call it); each hands on to CollectionsKt.
 */
public final class jb0 {
    private jb0() {
    }

    /** sortedWith(comparator) */
    @SuppressWarnings("unchecked")
    public static List G0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** contains(element) */
    public static boolean h0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /** joinToString(separator, prefix, postfix, transform) with the Kotlin default mask. */
    public static String u0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** toList() */
    @SuppressWarnings("unchecked")
    public static List M0(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
