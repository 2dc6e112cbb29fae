package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the worker threads of the app's own single-thread executors (kind 1: the AppLog file
 * writer). The threads are daemons, so a pending write never keeps the process alive; the name
 * is a guess.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    public final byte kind;

    public WorkerThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, kind == 1 ? "AppLog" : "worker-" + kind);
        thread.setDaemon(true);
        return thread;
    }
}
