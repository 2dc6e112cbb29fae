/*
 * Error carrying either a fixed not-implemented message or a caller-supplied one.
 */
package unnamed;

public final class NotImplementedError extends Error {
    public NotImplementedError(int i) {
        super("An operation is not implemented.");
    }

    public NotImplementedError(String message) {
        super(message);
    }
}
