package unnamed;

/** The task StallWatchdog posts: it runs the watchdog's action once the window has passed. */
public final class StallTask implements Runnable {
    public final Runnable action;

    public StallTask(Runnable action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.run();
    }
}
