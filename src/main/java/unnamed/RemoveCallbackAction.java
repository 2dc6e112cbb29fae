/*
 * Disposable whose a() calls removeCallbacks on the owner's n with the stored Runnable.
 */
package unnamed;

public final class RemoveCallbackAction implements Disposable {

    public final MainDispatcher owner;
    public final Runnable callback;

    public RemoveCallbackAction(MainDispatcher dispatcher, Runnable runnable) {
        this.owner = dispatcher;
        this.callback = runnable;
    }

    @Override
    public final void a() {
        this.owner.n.removeCallbacks(this.callback);
    }
}
