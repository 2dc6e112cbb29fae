/*
 * Checked exception that is created either empty or wrapping a cause.
 */
package unnamed;

public final class AlertException extends Exception {
    public AlertException() {
    }

    public AlertException(Throwable th) {
        super(th);
    }
}
