/*
 * Forwards fullscreen enter and exit requests from a FullscreenHost to every entry in the host's
 * listeners list, in list order. The view and task dispatcher passed to enter go unchanged to each
 * entry.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class FullscreenListenerGroup {
    public final FullscreenHost group;

    public FullscreenListenerGroup(FullscreenHost fullscreenHost) {
        this.group = fullscreenHost;
    }

    public final void dispatchEnterFullscreen(View view, TaskDispatcher2 taskDispatcher2) {
        FullscreenHost fullscreenHost = this.group;
        ArrayList arrayList = fullscreenHost.listeners;
        // With no registered entries nothing is forwarded: an error is logged and the call returns
        // without effect.
        if (arrayList.isEmpty()) {
            Logger2.error("To enter fullscreen you need to first register a FullscreenListener.");
            return;
        }
        // The size is read once before the loop, so entries added while dispatching are not
        // visited in this pass.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((FullscreenListenerGroup) arrayList.get(i)).dispatchEnterFullscreen(view, taskDispatcher2);
        }
    }

    public final void dispatchExitFullscreen() {
        FullscreenHost fullscreenHost = this.group;
        ArrayList arrayList = fullscreenHost.listeners;
        if (arrayList.isEmpty()) {
            Logger2.error("To enter fullscreen you need to first register a FullscreenListener.");
            return;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((FullscreenListenerGroup) arrayList.get(i)).dispatchExitFullscreen();
        }
    }
}
