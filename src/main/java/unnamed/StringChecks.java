package unnamed;

/** Static text checks (Kotlin's String helpers for Java callers). */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Whether the two texts are equal, ignoring case. */
    public static boolean textEquals(String text, String other) {
        return kotlin.text.StringsKt.equals(text, other, true);
    }

    /** Whether the text is empty or only whitespace (Kotlin's isBlank). */
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** The text without leading and trailing whitespace (Kotlin's trim). */
    public static CharSequence trimmed(String text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
