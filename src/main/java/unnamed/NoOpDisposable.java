package unnamed;

/**
 * Does nothing, so repeated dispose calls are harmless.
 */
public final class NoOpDisposable implements Disposable {
    @Override
    public final void dispose() {
    }
}
