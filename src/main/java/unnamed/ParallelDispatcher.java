package unnamed;

public abstract class ParallelDispatcher extends Dispatch2 {

    public boolean closed;
    public static final int DEFAULT_FLAGS = 0;
    public TaskQueue queue;
    public long state;

    @Override
    public final Dispatch2 limitParallelism(final int parallelism) {
        AppHelpersKt.requirePositiveParallelism(parallelism);
        return this;
    }

    /**
     * state packs two counters: high-priority holds in the upper 32 bits and normal holds in the
     * lower. One high and two normal give 0x100000002. Shutdown happens once the total drops to
     * zero or below and closed is set.
     */
    public final void release(final boolean highPriority) {
        this.state -= (highPriority) ? 0x100000000l : 1l;
        if (this.state <= 0l && this.closed) {
            shutdown();
        }
    }

    public final void enqueue(final CoroutineRunner3 taskRunner) {
        TaskQueue localQueue = this.queue;
        final TaskQueue actualQueue;
        if (localQueue == null) {
            actualQueue = new TaskQueue();
            this.queue = actualQueue;
        } else {
            actualQueue = localQueue;
        }
        actualQueue.addLast(taskRunner);
    }

    public final void acquire(final boolean highPriority) {
        this.state += (highPriority) ? 0x100000000l : 1l;
        if (!highPriority) {
            // A normal acquire sets closed, which lets the matching release trigger shutdown.
            this.closed = true;
        }
    }

    public abstract void shutdown();

    public abstract long getPendingCount();

    /**
     * Runs at most one queued task, first in first out. Returns false when the queue is missing or
     * empty.
     */
    public final boolean runNextTask() {
        final TaskQueue localQueue = this.queue;
        CoroutineRunner3 task = null;
        if (localQueue != null) {
            task = (CoroutineRunner3) (localQueue.isEmpty() ? null : localQueue.removeFirst());
        }
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
