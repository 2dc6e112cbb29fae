package unnamed;

import java.util.List;

/** Kotlin's String extensions (kotlin.text.StringsKt) as static calls for Java callers. */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /**
     * Splits the text at any of the delimiters, case-sensitively. Bit 4 of defaultsMask (a
     * $default call) means no limit was given, so the split is unlimited.
     */
    public static List<String> split(CharSequence text, char[] delimiters, int limit, int defaultsMask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (defaultsMask & 4) != 0 ? 0 : limit);
    }
}
