package unnamed;

/**
 * One queued task of SerialExecutor: runs the command, then lets the executor hand on the next
 * one. Case 4 of the merged TaskRunnable, with its text unchanged, given a class of its own
 * (TaskRunnable's other cases need classes that cannot compile).
 */
public final class SerialTask implements Runnable {
    public final Object target;
    public final Object argument;

    public SerialTask(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        final Object task = this.argument;
        final Object t = this.target;
                Runnable runnable = (Runnable) t;
                SerialExecutor executor = (SerialExecutor) task;
                // scheduleNext sits in finally so the serial queue keeps advancing even when this
                // task throws.
                try {
                    runnable.run();
                } finally {
                    executor.scheduleNext();
                }
    }
}
