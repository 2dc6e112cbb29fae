package unnamed;

/**
 * Java-callable readers of a boxed kotlin.Result value (the stdlib's own are name-mangled).
 * A failed result is a kotlin.Result.Failure; any other value is a success.
 */
public final class Result3 {
    private Result3() {
    }

    /** The failure's throwable, or null when the value is a success. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /** Same as {@link #exceptionOrNull}. */
    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }

    /** Same as {@link #exceptionOrNull}. */
    public static Throwable a(Object result) {
        return exceptionOrNull(result);
    }

    /**
     * Boxes a raw outcome (a value, or a kotlin.Result.Failure) as a kotlin.Result object, the
     * boxed form a suspend call returning a Result hands back.
     */
    public static Object box(Object raw) {
        return ResultChecks.box(raw);
    }
}
