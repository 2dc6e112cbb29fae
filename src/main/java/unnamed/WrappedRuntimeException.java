/*
 * An unchecked exception with a no-argument constructor and a message-plus-cause constructor.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException() {
    }

    public WrappedRuntimeException(String string, Throwable e) {
        super(string, e);
    }
}
