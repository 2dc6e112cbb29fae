package unnamed;

/**
 * Outlined failure of Kotlin's require(): every call throws IllegalArgumentException with the
 * message, so callers use it as a statement before their unreachable `throw null`.
 */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
