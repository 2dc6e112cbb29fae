package unnamed;

/** The proxy status while a proxy test runs (ProxySettingsKt shows the testing label meanwhile). */
public final class ProxyStatusTesting implements ProxyStatus {
    public static final ProxyStatusTesting INSTANCE = new ProxyStatusTesting();

    private ProxyStatusTesting() {
    }

    @Override
    public String toString() {
        return "Testing";
    }
}
