package unnamed;

import kotlin.text.StringsKt;

/**
 * Outlined Kotlin string helpers (number parsing and prefix/suffix tests), each handing on to
 * kotlin.text.StringsKt with the default arguments filled in.
 */
public final class NumberParser {
    private NumberParser() {
    }

    /** The decimal int the text holds, or null when it holds none (no trimming). */
    public static Integer parseOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** The decimal long the text holds, or null when it holds none. */
    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWithIgnoreCase(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean endsWithIgnoreCase(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** Every occurrence of oldValue replaced, case-sensitively. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** text repeated count times (the count comes first in this outlined form). */
    public static String repeat(int count, String text) {
        return StringsKt.repeat(text, count);
    }

    public static boolean sameText(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** Same as {@link #toLongOrNull}: the decimal long the text holds, or null. */
    public static Long toLongStringOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
