/*
 * Worker loop that takes tasks from PoolQueue while holding PoolTask.lock and runs each task after
 * releasing it. The thread exits when the task taken is PoolTask.current, clearing that field
 * first. Interruptions are caught and the loop carries on.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class PoolWorkerThread extends Thread {
    public PoolWorkerThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            try {
                while (true) {
                    ReentrantLock lock = PoolTask.lock;
                    lock.lock();
                    PoolTask task;
                    try {
                        // Taking a task, comparing it with current and clearing current all happen
                        // under the same lock.
                        task = PoolQueue.take();
                        if (task == PoolTask.current) {
                            PoolTask.current = null;
                            return;
                        }
                    } finally {
                        lock.unlock();
                    }
                    if (task != null) {
                        // The task runs after the lock is released, so running it does not hold
                        // the lock; a null task is skipped.
                        task.execute();
                    }
                }
            } catch (InterruptedException ignore) {
            }
        }
    }
}
