/*
 * Runnable that defers a call on owner.b.i, unpacking args into an Integer and an oo3 and passing
 * callback and listener along with them; kind 0 calls x, and any other kind calls D.
 */
package unnamed;

import android.util.Pair;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final bp3 owner;
    public final Pair args;
    public final rc3 callback;
    public final yn3 listener;

    public DispatchRunnable(bp3 owner, Pair args, rc3 callback, yn3 listener, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.args = args;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The casts throw ClassCastException if the Pair holds other types.
                owner.b.i.x((Integer) args.first, (oo3) args.second, callback, listener);
                break;
            default:
                owner.b.i.D((Integer) args.first, (oo3) args.second, callback, listener);
                break;
        }
    }
}
