package unnamed;

/** The connection to the proxy failed (refused or broken). */
public final class ConnectionFailed implements ProxyFailureReason {
    public static final ConnectionFailed INSTANCE = new ConnectionFailed();

    private ConnectionFailed() {
    }

    @Override
    public String toString() {
        return "ConnectionFailed";
    }
}
