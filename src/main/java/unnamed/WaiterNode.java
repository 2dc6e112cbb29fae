package unnamed;

public final class WaiterNode {
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;

    /**
     * Records the constructing thread, so each node belongs to its builder.
     */
    public WaiterNode() {
        this.thread = Thread.currentThread();
    }

    // Creates a node without registering the current thread, as used for the sentinel
    public WaiterNode(int unused) {}
}
