package unnamed;

/**
 * Passes the exception and the int to ErrorWrapper unchanged.
 */
public final class RetryableException extends ErrorWrapper {
    public RetryableException(Exception exc, int i) {
        super(exc, i);
    }
}
