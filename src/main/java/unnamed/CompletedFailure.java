/*
 * Pairs a failure's Throwable with a handled flag, kept as int 1 or 0 in a volatile field whose
 * Unsafe offset is looked up once at class load.
 */
package unnamed;

public class CompletedFailure {
    public static final long HANDLED_OFFSET;
    public final Throwable cause;
    private volatile int _handled$volatile;

    static {
        try {
            HANDLED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(CompletedFailure.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable e) {
            // A failed field lookup is rethrown unchecked, which fails class initialization.
            throw sneakyThrow(e);
        }
    }

    public CompletedFailure(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Uses the runtime class's simple name, so a subclass prints its own name before the
        // bracketed cause.
        builder.append(getClass().getSimpleName());
        builder.append('[');
        builder.append(this.cause);
        builder.append(']');
        return builder.toString();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
