package unnamed;

import android.util.Log;

/**
 * Failure reports of the Compose copies: the throwing ones stand for require (an
 * IllegalArgumentException) and check (an IllegalStateException); warn only logs and returns.
 */
public abstract class Diagnostics {

    /** Logs message as a warning; the caller goes on. */
    public static void warn(String message) {
        Log.w("Compose", message);
    }

    /** A failed argument check: throws IllegalArgumentException. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed argument check: throws IllegalArgumentException. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed state check: throws IllegalStateException. */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed state check: throws IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Checks a diagnostics entry name before MiscUtils.createNamed builds the entry (its only
     * caller, itself uncalled): a null name throws NullPointerException.
     */
    public static void b(String name) {
        java.util.Objects.requireNonNull(name);
    }
}
