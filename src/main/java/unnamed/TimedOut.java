package unnamed;

/** The proxy did not answer in time. */
public final class TimedOut implements ProxyFailureReason {
    public static final TimedOut INSTANCE = new TimedOut();

    private TimedOut() {
    }

    @Override
    public String toString() {
        return "TimedOut";
    }
}
