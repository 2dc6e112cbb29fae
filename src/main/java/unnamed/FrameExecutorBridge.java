package unnamed;

import java.util.concurrent.Executor;

/** Executor that hands each command to the host's out-of-frame executor, if there is one. */
public final class FrameExecutorBridge implements Executor {
    public final u7 host;

    public FrameExecutorBridge(u7 host) {
        this.host = host;
    }

    @Override
    public final void execute(Runnable command) {
        u7 executor = host.getOutOfFrameExecutor_2();
        // With no out-of-frame executor, the command is dropped and never runs.
        if (executor != null) {
            executor.E(new p7(command));
        }
    }
}
