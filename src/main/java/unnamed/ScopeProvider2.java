package unnamed;

/**
 * Exposes a single scope, returned as a DeferredValue.
 */
public interface ScopeProvider2 {
    public DeferredValue getScope();
}
