/*
 * Serves two callbacks through the single method b, picked by the kind byte set in the
 * constructor. Kind 0 asks the parent of host's view to send the given AccessibilityEvent and
 * returns the answer as a Boolean. Any other kind takes a bh5 and, only when its F() is true,
 * passes it, host.X and a new c7 to c on the a field of the view's snapshot observer, then returns
 * id7.a.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class AndroidViewTask implements j42 {
    public final byte kind;
    public final c8 host;

    public AndroidViewTask(c8 host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object b(Object accessibilityEvent) {
        byte kind = this.kind;
        c8 host = this.host;
        switch (kind) {
            case 0:
                AccessibilityEvent accessibilityEvent2 = (AccessibilityEvent) accessibilityEvent;
                View view = host.o;
                // The view must have a parent at this point, because getParent() is dereferenced
                // directly.
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent2));
            default:
                bh5 makeSceneForView = (bh5) accessibilityEvent;
                if (makeSceneForView.F()) {
                    vg4 snapshotObserver = host.o.getSnapshotObserver();
                    AndroidViewTask task = host.X;
                    c7 action = new c7(makeSceneForView, host, (byte) 1);
                    snapshotObserver.a.c(makeSceneForView, task, action);
                }
                return id7.a;
        }
    }
}
