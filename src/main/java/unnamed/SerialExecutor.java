/*
 * Executor that queues submitted tasks and hands them to a delegate one at a time, in submission
 * order. Each command is wrapped in a SerialTask that refers back to this executor and is queued
 * under lock. execute dispatches only when no task is active, and scheduleNext takes the next
 * queued task. The ExecutorService constructor selects mode 0; the Executor constructor selects
 * mode 1 and rejects a null executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final byte mode;
    public final Executor delegate;
    public final ArrayDeque tasks;
    public final Object lock;
    /**
     * The task most recently handed to the delegate, or null when the queue was found empty;
     * guarded by lock.
     */
    public Runnable active;

    public SerialExecutor(ExecutorService executorService) {
        this.mode = 0;
        this.delegate = executorService;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor(Executor executor) {
        this.mode = 1;
        executor.getClass();
        this.delegate = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    @Override
    public final void execute(Runnable command) {
        // Mode 0 wraps an ExecutorService, any other mode a plain Executor.
        switch (mode) {
            case 0:
                synchronized (this.lock) {
                    this.tasks.add(new SerialTask(command, this));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                // Mode 1 rejects a null command before it takes the lock.
                command.getClass();
                synchronized (this.lock) {
                    this.tasks.offer(new SerialTask(command, this));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }

    public final void scheduleNext() {
        switch (mode) {
            case 0: {
                // Called from execute it already runs under the lock; a finished task calls it
                // without the lock, so it takes the lock too (monitors are reentrant).
                synchronized (this.lock) {
                // poll returns null on an empty queue, which clears active so that the next
                // execute restarts dispatching.
                Runnable runnable = (Runnable) this.tasks.poll();
                this.active = runnable;
                if (runnable != null) {
                    ((ExecutorService) this.delegate).execute(runnable);

                    return;
                }

                return;
                }
            }
            default:
                synchronized (this.lock) {
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.active = runnable;
                    if (runnable != null) {
                        this.delegate.execute(runnable);
                    }
                    return;
                }
        }
    }
}
