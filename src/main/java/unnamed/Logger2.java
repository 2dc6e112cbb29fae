package unnamed;

/**
 * Outlined failure helpers (Kotlin's error() and its kind). Every member throws; the calls are
 * statements in the callers, so code after them is never reached.
 */
public final class Logger2 {
    private Logger2() {
    }

    /** Kotlin's error(message): throws IllegalStateException with the message. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's require() failure: throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
