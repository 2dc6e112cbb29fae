package unnamed;

import androidx.compose.runtime.ComposerKt;

/**
 * Static error helpers: each throws and never returns normally.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Compose's runtime internal error (ComposerKt.composeRuntimeError): an IllegalStateException. */
    public static Void reportRuntimeError(String message) {
        return ComposerKt.composeRuntimeError(message);
    }

    /** Kotlin's error(message): throws IllegalStateException with the message. */
    public static Void report(String message) {
        throw new IllegalStateException(message);
    }
}
