/*
 * Groups two executors made by wb7.z, one for each flag value, with a shared dispatcher and
 * several helper objects built once per holder.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public final ExecutorService diskExecutor = wb7.z(false);
    public final DefaultDispatcher dispatcher = DefaultValues.defaultSpacing;
    public final ExecutorService networkExecutor = wb7.z(true);
    public final BufferPool lock;
    public final StringResources fallback;
    public final TypedDelegate cache;
    public final TypeTag monitor;

    public ExecutorHolder(TypedDelegate typedDelegate) {
        this.lock = new BufferPool((byte) 7);
        // The delegate has to be null or a StringResourcesImpl, or the cast throws; null selects
        // FontSingleton.INSTANCE instead.
        StringResources stringResources = (StringResourcesImpl) typedDelegate.delegate;
        this.fallback = stringResources == null ? FontSingleton.INSTANCE : stringResources;
        this.cache = new TypedDelegate((byte) 9);
        this.monitor = new TypeTag((byte) 26);
    }
}
