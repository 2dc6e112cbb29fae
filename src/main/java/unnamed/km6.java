package unnamed;

import kotlin.text.StringsKt;

/**
 * Shrunk name of kotlin.text.StringsKt (the CharSequence helpers). Each member hands on to the
 * stdlib function, default arguments filled in; names as the app's callers use them.
 */
public final class km6 {
    private km6() {
    }

    /** isBlank */
    public static boolean Q(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim */
    public static CharSequence l0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** contains(other, ignoreCase) */
    public static boolean D(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(char), case-sensitive */
    public static boolean E(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** removePrefix */
    public static String W(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** substringAfter(char, missingDelimiterValue) */
    public static String c0(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringAfter(String, missingDelimiterValue) */
    public static String d0(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringAfterLast(char, missingDelimiterValue) */
    public static String f0(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** substringBefore(char); the whole text when the delimiter is missing */
    public static String g0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** takeLast(count) (the count comes first in this shrunk form) */
    public static String k0(int count, String text) {
        return StringsKt.takeLast(text, count);
    }

    /** indexOf(s, other, startIndex, ignoreCase): the first index at or after startIndex where other occurs, or -1. */
    public static int L(CharSequence s, String other, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(s, other, startIndex, ignoreCase);
    }

    /** indexOf(char) as its default-mask outline: the mask's bits give startIndex 0 and ignoreCase false. */
    public static int R(CharSequence s, char c, int startIndex, int defaults) {
        return kotlin.text.StringsKt.indexOf(s, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    /** lastIndexOf(char) as its default-mask outline: the mask's bits give the last index and ignoreCase false. */
    public static int N(CharSequence s, char c, int startIndex, int defaults) {
        return kotlin.text.StringsKt.lastIndexOf(s, c, (defaults & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(s) : startIndex, false);
    }
}
