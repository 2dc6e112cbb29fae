package unnamed;

/**
 * Kotlin's string helpers (kotlin.text.StringsKt) under the holder name the code calls them by:
 * blank checks and trimming of typed values, a prefix dropped, a text cut to a length.
 */
public final class TextOps {
    private TextOps() {
    }

    /** True when [text] is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** [text] without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** [text] without [prefix] when it starts with it, else [text] unchanged. */
    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /** The first [n] characters of [text] (all of it when shorter). */
    public static String take(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
