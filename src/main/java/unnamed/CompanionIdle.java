package unnamed;

/** The companion server is not running (the state before the first start and after a stop). */
public final class CompanionIdle implements CompanionState {
    public static final CompanionIdle INSTANCE = new CompanionIdle();

    private CompanionIdle() {
    }

    @Override
    public String toString() {
        return "CompanionIdle";
    }
}
