/*
 * Disposes a fixed array of handler entries when cancellation is reported: onCancellation ignores
 * the cause and calls dispose on each entry's handle in array order.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements CancellationListener {
    public final HandlerEntry[] handlers;

    public DisposeHandlersOnCancel(HandlerEntry[] handlerEntryArr) {
        this.handlers = handlerEntryArr;
    }

    public final void disposeHandlers() {
        for (HandlerEntry handlerEntry : this.handlers) {
            DisposeHandler disposeHandler = handlerEntry.handle;
            // A null handle stops the loop through Objects2.throwUninitialized, so entries before
            // it are already disposed and entries after it are not.
            if (disposeHandler == null) {
                Objects2.throwUninitialized("handle");
                throw null;
            }
            disposeHandler.dispose();
        }
    }

    @Override
    public final void onCancellation(Throwable th) {
        disposeHandlers();
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handlers + ']';
    }
}
