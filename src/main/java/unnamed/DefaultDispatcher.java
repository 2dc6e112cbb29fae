/*
 * Provides the default coroutine dispatcher as one shared instance backed by a single
 * CoroutineScheduler. Both plain and yield dispatches go to that pool as non-blocking tasks, and
 * the pool is also exposed as the Executor. The instance cannot be closed. Requests for
 * parallelism at or above the core pool size return the instance itself.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

public final class DefaultDispatcher extends ExecutorCoroutineDispatcher {
    public static final DefaultDispatcher instance;
    /**
     * Set in the static initializer before instance is published.
     */
    public CoroutineScheduler pool;

    static {
        int i = TasksKt.CORE_POOL_SIZE;
        int i2 = TasksKt.MAX_POOL_SIZE;
        long j = TasksKt.IDLE_WORKER_KEEP_ALIVE_NS;
        String str = TasksKt.DEFAULT_SCHEDULER_NAME;
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        // One pool, sized from TasksKt at class load, serves the single shared instance.
        defaultDispatcher.pool = new CoroutineScheduler(i, i2, j, str);
        instance = defaultDispatcher;
    }

    @Override
    public final void close() {
        // Closing would shut the pool that every user of the shared instance depends on, so this
        // always throws.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // The coroutine context is ignored, and every task is tagged NonBlockingContext.
        this.pool.dispatch(runnable, TasksKt.NonBlockingContext, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        // Differs from dispatch only in the tail-dispatch flag passed to the pool.
        this.pool.dispatch(runnable, TasksKt.NonBlockingContext, true);
    }

    @Override
    public final Executor getExecutor() {
        return this.pool;
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i) {
        // checkParallelism rejects values below 1 before the comparison.
        LimitedDispatcherKt.checkParallelism(i);
        // If CORE_POOL_SIZE were 8, asking for 8 or 16 would return this, while asking for 4 would
        // get a limited dispatcher from super.
        return i >= TasksKt.CORE_POOL_SIZE ? this : super.limitedParallelism(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
