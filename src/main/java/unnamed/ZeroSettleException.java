package unnamed;

/**
 * Unchecked exception that forwards its message and cause; the base of DecodingException.
 */
public class ZeroSettleException extends RuntimeException {
    public ZeroSettleException(String message) {
        super(message);
    }

    public ZeroSettleException(String message, Throwable cause) {
        super(message, cause);
    }

    public ZeroSettleException(Throwable cause) {
        super(cause);
    }
}
