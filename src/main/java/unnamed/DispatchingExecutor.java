package unnamed;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final byte mode;

    public DispatchingExecutor(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Mode 0 hands the runnable to ArchTaskExecutor's disk-IO executor. Every other mode runs it synchronously on the
        // calling thread.
        switch (mode) {
            case 0:
                androidx.arch.core.executor.ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
