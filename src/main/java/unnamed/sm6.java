package unnamed;

import kotlin.text.StringsKt;

/**
 * Shrunk name of kotlin.text.StringsKt (the String/JVM helpers and number parsing). Each member
 * hands on to the stdlib function; names as the app's callers use them.
 */
public final class sm6 {
    private sm6() {
    }

    /** toIntOrNull */
    public static Integer A(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull */
    public static Long B(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean y(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean r(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** replace(oldValue, newValue), case-sensitive */
    public static String w(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** equals(other, ignoreCase = true); null-safe */
    public static boolean s(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    /** repeat (the count comes first in this shrunk form) */
    public static String u(int count, String text) {
        return StringsKt.repeat(text, count);
    }
}
