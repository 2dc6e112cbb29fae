package unnamed;

/** The typed host or port cannot be a proxy address (no host, or a port outside 1..65535). */
public final class InvalidAddress implements ProxyFailureReason {
    public static final InvalidAddress INSTANCE = new InvalidAddress();

    private InvalidAddress() {
    }

    @Override
    public String toString() {
        return "InvalidAddress";
    }
}
