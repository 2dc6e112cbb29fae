package unnamed;

/** The port asked for is outside 1 to 65535, so the server was not touched. */
public final class CompanionInvalidPort implements ConnectionState {
    public static final CompanionInvalidPort INSTANCE = new CompanionInvalidPort();

    private CompanionInvalidPort() {
    }

    @Override
    public String toString() {
        return "InvalidPort";
    }
}
