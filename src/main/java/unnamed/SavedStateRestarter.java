/*
 * Lets attach succeed once, and only while owner.g().h is k13.INITIALIZED. It then runs onAttach,
 * adds a RestarterObserver to owner.g() and sets attached; every other call goes to
 * Logger2.illegalState.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateRestarter {
    public boolean attached;
    public Bundle savedBundle;
    public boolean recreated;
    public final qf5 owner;
    public final pb0 onAttach;
    public final BufferPool pool;
    public final r14 listeners;
    public boolean restored;

    public SavedStateRestarter(qf5 owner, pb0 onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
        this.pool = new BufferPool((byte) 5);
        long[] emptyKeys = cg5.a;
        this.listeners = new r14();
        this.restored = true;
    }

    public final void attach() {
        t13 lifecycleOwner = this.owner;
        // The lifecycle state is checked before the attached flag, so a late second call reports
        // the initialization-stage message rather than the already-attached one.
        if (lifecycleOwner.g().h == k13.INITIALIZED) {
            if (!this.attached) {
                this.onAttach.a();
                lifecycleOwner.g().a(new RestarterObserver(this, (byte) 2));
                // Set only after onAttach and the observer registration have returned, so if
                // either throws, attached stays false.
                this.attached = true;
                return;
            }
            Logger2.illegalState("SavedStateRegistry was already attached.");
            return;
        }
        Logger2.illegalState("Restarter must be created only during owner's initialization stage");
    }
}
