package unnamed;

/**
 * TimedTask that runs a wrapped Runnable and describes itself as Task[name@hex, delay, Blocking or
 * Non-blocking].
 */
public final class RunnableTask extends TimedTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Task[");
        // For an anonymous Runnable, getSimpleName returns an empty string, so the text then
        // begins "Task[@".
        stringBuilder.append(this.runnable.getClass().getSimpleName());
        stringBuilder.append('@');
        stringBuilder.append(DelayKt.hexAddress(this.runnable));
        stringBuilder.append(", ");
        stringBuilder.append(this.delayMillis);
        stringBuilder.append(", ");
        // "Blocking" is printed when the inherited repeating flag is true.
        stringBuilder.append(this.repeating ? "Blocking" : "Non-blocking");
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
