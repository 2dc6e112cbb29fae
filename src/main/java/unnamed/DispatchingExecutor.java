package unnamed;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final byte mode;

    public DispatchingExecutor(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Mode 0 hands the runnable to qg.m().a.b. Every other mode runs it synchronously on the
        // calling thread.
        switch (mode) {
            case 0:
                qg.m().a.b.execute(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
