/*
 * Executor singleton that runs each task on the calling thread before execute returns, so any
 * exception the task throws reaches the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        // A null task fails with a NullPointerException.
        runnable.getClass();
        runnable.run();
    }

    @Override
    public final String toString() {
        return "DirectExecutor";
    }
}
