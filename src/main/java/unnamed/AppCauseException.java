package unnamed;

/**
 * Checked exception. The message is null unless built from a cause, and then it is the cause's
 * toString().
 */
public final class AppCauseException extends Exception {
    public AppCauseException() {
    }

    public AppCauseException(Throwable th) {
        super(th);
    }
}
