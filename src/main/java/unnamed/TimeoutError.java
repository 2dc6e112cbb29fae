/*
 * ApiTimeoutException subclass whose two constructors discard their arguments.
 */
package unnamed;

public final class TimeoutError extends ApiTimeoutException {
    public TimeoutError(long j, int i) {
        this(j);
    }

    public TimeoutError(long j) {
    }
}
