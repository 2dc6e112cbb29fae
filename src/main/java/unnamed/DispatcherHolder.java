/*
 * Provides one shared CoroutineScope through INSTANCE; because its context carries no Job, the
 * scope itself offers no way to cancel what is launched in it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shared scope whose context is always kotlin.coroutines.EmptyCoroutineContext.INSTANCE.
 */
public final class DispatcherHolder implements CoroutineScope {
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();

    @Override // unnamed.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}
