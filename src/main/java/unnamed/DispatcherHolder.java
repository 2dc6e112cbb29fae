package unnamed;

/**
 * Shared scope whose context is always MainDispatcher.INSTANCE.
 */
public final class DispatcherHolder implements CoroutineScope {
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();

    @Override // unnamed.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return MainDispatcher.INSTANCE;
    }
}
