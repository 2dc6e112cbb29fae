/*
 * A coroutine context key pairing a one-argument callback with a base key; wrapping another
 * ChainedCallback copies its base key, so delegate is never a ChainedCallback.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

public final class ChainedCallback implements CoroutineContext.Key {
    public final Function1 callback;
    public final CoroutineContext.Key delegate;

    public ChainedCallback(CoroutineContext.Key contextKey, Function1 action) {
        contextKey.getClass();
        this.callback = action;
        this.delegate = contextKey instanceof ChainedCallback ? ((ChainedCallback) contextKey).delegate : contextKey;
    }
}
