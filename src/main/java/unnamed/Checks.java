package unnamed;

/**
 * R8-merged holder of small static checks that the app's code calls from many places. Each member
 * hands on to the Kotlin library or states its own rule.
 */
public final class Checks {
    private Checks() {
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the exception of a failed kotlin.Result outcome. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * A stored text that is usable as a value: the text itself, or null when it is missing or
     * blank (only whitespace).
     */
    public static String validate(String text) {
        if (text == null || kotlin.text.StringsKt.isBlank(text)) {
            return null;
        }
        return text;
    }
}
