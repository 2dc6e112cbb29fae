package unnamed;

/**
 * The kotlin.Result helpers the app's Java code calls by their stdlib facade name; each hands on
 * to kotlin.ResultKt.
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception a raw Result value holds when it is a failure. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The raw failed-Result value holding exception. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
