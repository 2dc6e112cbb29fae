package unnamed;

public final class ThreadNode {
    /**
     * SENTINEL uses the non-registering constructor, so no thread is registered for it.
     */
    public static final ThreadNode SENTINEL = new ThreadNode(0);

    /**
     * Both fields are volatile, so a write from one thread becomes visible to other threads.
     */
    public volatile ThreadNode next;
    public volatile Thread thread;

    public ThreadNode() {
        this.thread = Thread.currentThread();
    }

    // Creates a node without registering the current thread.
    public ThreadNode(int unused) {}
}
