/*
 * Runnable that passes its host's root to DragDropHost.dispatchRoot; both switch branches do the
 * same work, so the kind byte does not change the result.
 */
package unnamed;

public final class RootRunnable implements Runnable {
    public final byte kind;
    public final DragDropHost host;

    public RootRunnable(DragDropHost host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        byte value = this.kind;
        final DragDropHost dragDropHost = this.host;
        switch (value) {
            case 0: {
                // getRoot() is read when run executes, not when the runnable is built.
                DragDropHost.dispatchRoot(dragDropHost.getRoot());
                break;
            }
            default: {
                DragDropHost.dispatchRoot(dragDropHost.getRoot());
                break;
            }
        }
    }
}
