/*
 * When run, unpacks an index and event pair and forwards it, with a listener, to the owner's
 * session dispatcher. Kind 0 null-checks the event and calls dispatchAt; every other kind calls
 * dispatch.
 */
package unnamed;

import android.util.Pair;

/**
 * Hands the event in {@code value} to the session dispatcher, in the way chosen by {@code kind}.
 */
public final class PairDispatchRunnable implements Runnable {
    public final byte kind;
    public final Controller owner;
    public final DispatchListener target;
    public final Pair value;

    public PairDispatchRunnable(Controller controller, Pair pair, DispatchListener dispatchListener, byte kind) {
        this.kind = kind;
        this.owner = controller;
        this.value = pair;
        this.target = dispatchListener;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        DispatchListener dispatchListener = this.target;
        Pair pair = this.value;
        Controller controller = this.owner;
        switch (kind) {
            case 0:
                EventDispatcher eventDispatcher = controller.session.dispatcher;
                // The pair must hold an Integer first and an Event3 second; other types fail here
                // with ClassCastException.
                int index = ((Integer) pair.first).intValue();
                Event3 event = (Event3) pair.second;
                // A null event throws NullPointerException before dispatchAt is reached; the
                // default branch does no such check.
                event.getClass();
                eventDispatcher.dispatchAt(index, event, dispatchListener);
                break;
            default:
                controller.session.dispatcher.dispatch(((Integer) pair.first).intValue(), (Event3) pair.second, dispatchListener);
                break;
        }
    }
}
