package unnamed;

/**
 * Like Runnable, except run may pass RunException to its caller.
 */
public interface ThrowingRunnable {
    void run() throws RunException;
}
