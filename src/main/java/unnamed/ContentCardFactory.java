package unnamed;

/**
 * Ignores modelClass and extras and always returns a new EntryCache.
 */
public final class ContentCardFactory implements gl7 {
    @Override
    public final cl7 h(w90 modelClass, u04 extras) {
        // A new instance per call; nothing is cached here.
        return new EntryCache();
    }
}
