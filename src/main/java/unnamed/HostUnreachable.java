package unnamed;

/** The proxy's host name does not resolve. */
public final class HostUnreachable implements ProxyFailureReason {
    public static final HostUnreachable INSTANCE = new HostUnreachable();

    private HostUnreachable() {
    }

    @Override
    public String toString() {
        return "HostUnreachable";
    }
}
