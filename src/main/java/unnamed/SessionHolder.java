/*
 * Pairs a CacheTracker with a new SessionStore created with kind 2; it holds no other logic.
 */
package unnamed;

public final class SessionHolder {
    public final CacheTracker source;
    public final SessionStore store;

    public SessionHolder(CacheTracker dependencies) {
        this.source = dependencies;
        this.store = new SessionStore((byte) 2);
    }
}
