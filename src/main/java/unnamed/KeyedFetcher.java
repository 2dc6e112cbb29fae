package unnamed;

public interface KeyedFetcher {
    /**
     * Takes the continuation last, the calling convention for suspending functions.
     */
    Object fetch(String key, Action action, Continuation3 continuation);
}
