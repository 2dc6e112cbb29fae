package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Outlined Kotlin string helpers, each handing on to kotlin.text.StringsKt with the default
 * arguments filled in; names as the app's callers use them. In the split/indexOf forms the last
 * int is the Kotlin default-argument mask the caller passed: the arguments it marks are defaults.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean Q(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** True for null as well as for blank text. */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence l0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The text with the given char trimmed from both ends. */
    public static String trimDots(String text, char c) {
        return StringsKt.trim(text, new char[]{c});
    }

    public static String m0(String text, char c) {
        return StringsKt.trim(text, new char[]{c});
    }

    /** The text with the given char trimmed from its end. */
    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    public static String trimTrailing(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    public static String o0(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    /** split(delimiters, ignoreCase = false, limit) */
    public static List split(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List a0(CharSequence text, char[] delimiters, int limit, int mask) {
        return split(text, delimiters, limit, mask);
    }

    /** indexOf(char, startIndex, ignoreCase = false) */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** indexOf(string, startIndex, ignoreCase) */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** The first count chars (count first in this outlined form). */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String truncate(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** The text without its last count chars. */
    public static String dropLast(int count, String text) {
        return StringsKt.dropLast(text, count);
    }

    /** Every occurrence of oldValue replaced, case-sensitively. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String afterFirst(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String afterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String replaceChar(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** Blank text counts as a placeholder (absent). */
    public static boolean isPlaceholder(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Every occurrence of oldValue removed. */
    public static String replace(String text, String oldValue) {
        return StringsKt.replace(text, oldValue, "", false);
    }

    /** Every occurrence of the char replaced by newValue. */
    public static String replace(String text, char oldChar, String newValue) {
        return StringsKt.replace(text, String.valueOf(oldChar), newValue, false);
    }

    /** lastIndexOf(string) from the end, case-sensitively (mask: startIndex and ignoreCase default). */
    public static int lastIndexOf(CharSequence text, int mask, String other) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    /** The text left-padded with '0' to width chars (width first in this outlined form). */
    public static String padStart(int width, String text) {
        return StringsKt.padStart(text, width, '0');
    }

    public static String padLeft(int width, String text) {
        return StringsKt.padStart(text, width, '0');
    }

    /** The text without its last count chars (count first in this outlined form). */
    public static String substring(int count, String text) {
        return StringsKt.dropLast(text, count);
    }

    /** The text in chunks of two chars (a MAC address's bytes). */
    public static List chunked(CharSequence text) {
        return StringsKt.chunked(text, 2);
    }
}
