package unnamed;

/**
 * Outlined static helpers (R8 merged holder, obfuscated name). F is guava's
 * Preconditions.checkArgument with the message first.
 */
public final class by4 {
    private by4() {
    }

    /** Throws IllegalArgumentException with the message unless the condition holds. */
    public static void F(String message, boolean condition) {
        com.google.common.base.Preconditions.checkArgument(condition, message);
    }
}
