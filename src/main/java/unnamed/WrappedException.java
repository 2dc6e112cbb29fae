/*
 * Unchecked exception that carries an ErrorCode with its cause. getCause returns the cause passed
 * to the constructor.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
    public final ErrorCode errorCode;
    public final Throwable cause;

    public WrappedException(ErrorCode errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
