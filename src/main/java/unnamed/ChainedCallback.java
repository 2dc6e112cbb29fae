package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChainedCallback implements ContextKey {
    public final Function1 callback;
    public final ContextKey delegate;

    public ChainedCallback(ContextKey contextKey, Function1 action) {
        contextKey.getClass();
        this.callback = action;
        // Unwrapping keeps delegate from ever being a ChainedCallback. The wrapped instance's
        // callback is dropped.
        this.delegate = contextKey instanceof ChainedCallback ? ((ChainedCallback) contextKey).delegate : contextKey;
    }
}
