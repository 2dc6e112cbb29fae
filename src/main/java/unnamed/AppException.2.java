package unnamed;

/**
 * Checked exception. The message is null unless built from a cause, and then it is the cause's
 * toString().
 */
public final class AppException extends Exception {
    public AppException() {
    }

    public AppException(Throwable th) {
        super(th);
    }
}
