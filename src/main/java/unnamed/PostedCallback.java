/*
 * a() posts a new mc wrapping this callback (kind 10) to the manager's handler u through vg7.R;
 * handler.getClass() throws NullPointerException first if u is null.
 */
package unnamed;

import android.os.Handler;

public final class PostedCallback implements qc1 {
    public kc1 session;
    public boolean released;
    public final t01 manager;
    public final nc1 eventDispatcher;

    public PostedCallback(t01 manager, nc1 eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public final void a() {
        Handler handler = this.manager.u;
        handler.getClass();
        vg7.R(handler, new mc(this, (byte) 10));
    }
}
