package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Outlined Kotlin collection helpers, each handing on to kotlin.collections.CollectionsKt;
 * names as the app's callers use them. In the joinToString forms the last int is the Kotlin
 * default-argument mask the caller passed (1 separator, 2 prefix, 4 postfix, 32 transform): the
 * arguments it marks take their defaults (", ", "", "", none).
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** The element at index, or null when index is out of range (index first in this form). */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String u0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** A new list: the elements, then element. */
    public static List y0(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    /** A new list: the first collection's elements, then the other's. */
    public static List z0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static List concat(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** A new list without the first occurrence of element. */
    public static List minus(Iterable items, Object element) {
        return CollectionsKt.minus(items, element);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static boolean containsItem(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /** The first count elements. */
    public static List takeFirst(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    /** All but the first count elements. */
    public static List drop(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List chunked(Iterable items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    public static List g0(Iterable items, int size) {
        return kotlin.collections.CollectionsKt.chunked(items, size);
    }

    public static java.util.Set asSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    /** The last element, or null for an empty list. */
    public static Object lastItem(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static List copyList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static List uniqueList(Iterable items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    public static List immutableList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** Sorted by the key extractors in turn (compareBy(keys)). */
    public static List sortedBy(Iterable items, List keys) {
        return kotlin.collections.CollectionsKt.sortedWith(items,
                kotlin.comparisons.ComparisonsKt.compareBy((kotlin.jvm.functions.Function1[]) keys.toArray(new kotlin.jvm.functions.Function1[0])));
    }

    public static List mergeLists(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    /** list + elements (picked over the element form when the argument is a collection, as in Kotlin). */
    public static List y0(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    /** The items as a read-only set (Kotlin toSet). */
    public static java.util.Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
