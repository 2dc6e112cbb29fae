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
}
