package unnamed;

/**
 * R8-merged holder; b(message) is the Compose runtime's composeImmediateRuntimeError (throws).
 * Its other members (c, d: composer group keys/values) are not settled.
 */
public final class ah0 {
    private ah0() {
    }

    public static void b(String message) {
        androidx.compose.runtime.ComposerKt.composeImmediateRuntimeError(message);
    }
}
