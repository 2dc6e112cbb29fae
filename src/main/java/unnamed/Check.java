package unnamed;

/** Kotlin's error(...) for Java callers. */
public final class Check {
    private Check() {
    }

    /** Throws IllegalStateException with the message, as Kotlin's error(message) does. */
    public static Void error(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
