package unnamed;

/** The companion server failed to start for a reason other than a taken or invalid port. */
public final class CompanionGenericFailure implements ConnectionState {
    public static final CompanionGenericFailure INSTANCE = new CompanionGenericFailure();

    private CompanionGenericFailure() {
    }

    @Override
    public String toString() {
        return "GenericFailure";
    }
}
