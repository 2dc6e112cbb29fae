package unnamed;

/**
 * Supplies a Koin registry.
 */
public interface ResultProvider2 {
    public KoinRegistry provide();
}
