package unnamed;

/**
 * R8's outlined Kotlin check failure: b(message) throws IllegalStateException(message).
 */
public final class qo2 {
    private qo2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
