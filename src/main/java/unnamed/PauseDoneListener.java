package unnamed;

/**
 * Callbacks for a task that can pause and that finishes; both take no arguments. (Not the
 * start/stop {@link Listener}, which shares that name in the first commit.)
 */
public interface PauseDoneListener {
    void onPaused();

    void onDone();
}
