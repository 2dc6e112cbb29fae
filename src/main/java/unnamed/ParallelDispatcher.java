/*
 * Keeps a deque of dispatched tasks that is created on first use, plus a packed counter in state.
 * acquire and release change state by 1 for a normal hold and by 2^32 for a high-priority hold.
 * Acquiring a normal hold sets closed. A release that leaves state at zero or below while closed
 * is set calls the subclass's shutdown.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class ParallelDispatcher extends CoroutineDispatcher {

    public boolean closed;
    public static final int DEFAULT_FLAGS = 0;
    public ArrayDeque queue;
    public long state;

    @Override
    public final CoroutineDispatcher limitedParallelism(final int parallelism) {
        // Checks the argument, but returns this same dispatcher and not a limited view of it.
        LimitedDispatcherKt.checkParallelism(parallelism);
        return this;
    }

    public final void release(final boolean highPriority) {
        // Example: one high-priority hold and two normal holds give 0x100000002. Releasing the
        // high-priority hold leaves 2, which is above zero, so shutdown is not called.
        this.state -= (highPriority) ? 0x100000000l : 1l;
        if (this.state <= 0l && this.closed) {
            shutdown();
        }
    }

    public final void enqueue(final DispatchedTask taskRunner) {
        ArrayDeque localQueue = this.queue;
        final ArrayDeque actualQueue;
        if (localQueue == null) {
            actualQueue = new ArrayDeque();
            this.queue = actualQueue;
        } else {
            actualQueue = localQueue;
        }
        actualQueue.addLast(taskRunner);
    }

    public final void acquire(final boolean highPriority) {
        this.state += (highPriority) ? 0x100000000l : 1l;
        if (!highPriority) {
            this.closed = true;
        }
    }

    public abstract void shutdown();

    public abstract long getPendingCount();

    /**
     * Returns false when the queue was never created or is empty. Otherwise it removes the head
     * task, runs it on the calling thread and returns true.
     */
    public final boolean runNextTask() {
        final ArrayDeque localQueue = this.queue;
        DispatchedTask task = null;
        if (localQueue != null) {
            task = (DispatchedTask) (localQueue.isEmpty() ? null : localQueue.removeFirst());
        }
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
