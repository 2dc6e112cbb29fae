package unnamed;

public final class ChainedCallback implements ContextKey {
    public final Action callback;
    public final ContextKey delegate;

    public ChainedCallback(ContextKey contextKey, Action action) {
        contextKey.getClass();
        this.callback = action;
        // Unwrapping keeps delegate from ever being a ChainedCallback. The wrapped instance's
        // callback is dropped.
        this.delegate = contextKey instanceof ChainedCallback ? ((ChainedCallback) contextKey).delegate : contextKey;
    }
}
