package unnamed;

/**
 * Outlined precondition failures (R8 holder of Compose's throwIllegalArgumentException /
 * throwIllegalStateException helpers): each member throws and never returns.
 * - a: IllegalArgumentException (a failed require, e.g. "negative minIndex");
 * - c, d: IllegalStateException (a failed check / checkNotNull, e.g. "Required value was null.").
 */
public final class to2 {
    private to2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }

    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
