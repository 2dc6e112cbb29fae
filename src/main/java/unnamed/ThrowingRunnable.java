package unnamed;

/**
 * Like Runnable, except run may pass a checked exception to its caller (an implementation names its own).
 */
public interface ThrowingRunnable {
    void run() throws Exception;
}
