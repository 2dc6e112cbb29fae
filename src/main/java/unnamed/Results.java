package unnamed;

/**
 * Static helpers on a boxed kotlin.Result outcome, as the suspend state machines call them
 * (R8-merged holder): rethrow a failure, or read its exception.
 */
public final class Results {
    private Results() {
    }

    /** Rethrows the exception of a failed outcome; a success passes through untouched. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The failure's throwable, or null when the outcome is a success. */
    public static Throwable exceptionOrNull(Object result) {
        return Result3.exceptionOrNull(result);
    }

    /** Same as {@link #exceptionOrNull}. */
    public static Throwable exceptionOf(Object result) {
        return Result3.exceptionOrNull(result);
    }
}
