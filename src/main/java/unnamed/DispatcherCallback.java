package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * A back input on the platform OnBackInvokedDispatcher (API 33) at a given platform priority
 * (0 default, 1000000 overlay). Once attached it registers itself and runs its handler on back.
 */
public final class DispatcherCallback implements OnBackInvokedCallback {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public Runnable handler;

    public DispatcherCallback(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }

    public final void attach(Runnable handler) {
        if (this.handler == null && handler != null) {
            this.handler = handler;
            dispatcher.registerOnBackInvokedCallback(priority, this);
        }
    }

    public final void detach() {
        if (this.handler != null) {
            this.handler = null;
            dispatcher.unregisterOnBackInvokedCallback(this);
        }
    }

    @Override
    public final void onBackInvoked() {
        Runnable h = this.handler;
        if (h != null) {
            h.run();
        }
    }
}
