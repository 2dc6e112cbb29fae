/*
 * Runnable that updates a MediaLoader. Type 0 only calls update. Any other type first applies
 * owner.config to every queue in owner.queues, then sets owner.applied before calling update, so
 * update already sees the flag.
 */
package unnamed;

public final class LayoutRunnable implements Runnable {
    public final byte type;
    public final MediaLoader owner;

    public LayoutRunnable(MediaLoader owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte type = this.type;
        MediaLoader owner = this.owner;
        switch (type) {
            case 0:
                owner.update();
                return;
            default:
                for (TrackQueue queue : owner.queues) {
                    queue.apply(owner.config);
                }
                owner.applied = true;
                owner.update();
                return;
        }
    }
}
