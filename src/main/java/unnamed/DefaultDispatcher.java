package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcher extends DispatcherBase {
    public static final DefaultDispatcher instance;
    public WorkerPool pool;

    static {
        int i = PoolConfig.corePoolSize;
        int i2 = PoolConfig.maxPoolSize;
        long j = PoolConfig.timeout;
        String str = PoolConfig.name;
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        // One pool, sized from PoolConfig at class load, serves the single shared instance.
        defaultDispatcher.pool = new WorkerPool(j, str, i, i2);
        instance = defaultDispatcher;
    }

    @Override
    public final void close() {
        // The shared dispatcher cannot be shut down, so close always throws.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void enqueue(CoroutineContext coroutineContext, Runnable runnable) {
        WorkerPool.submit(this.pool, runnable, 6);
    }

    @Override
    public final void enqueueUrgent(CoroutineContext coroutineContext, Runnable runnable) {
        // Differs from enqueue only in the flag passed to submit.
        WorkerPool.submit(this.pool, runnable, 2);
    }

    @Override
    public final Executor getExecutor() {
        return this.pool;
    }

    @Override
    public final Dispatch2 limitedParallelism(int i) {
        AppHelpersKt.requirePositiveParallelism(i);
        // At or above corePoolSize the dispatcher itself is returned. Only smaller limits get a
        // narrower view.
        return i >= PoolConfig.corePoolSize ? this : super.limitedParallelism(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
