package unnamed;

/** The companion server is binding its port; published for the whole startup. */
public final class CompanionStarting implements CompanionState {
    public static final CompanionStarting INSTANCE = new CompanionStarting();

    private CompanionStarting() {
    }

    @Override
    public String toString() {
        return "CompanionStarting";
    }
}
