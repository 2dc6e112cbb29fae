/*
 * Creates back-navigation callbacks lazily and registers them on a platform dispatcher.
 * BackCallbacks is built on the first getCallbacks() call through a synchronized lazy holder bound
 * to this controller. registerCallbacks adds two wrappers of the same dispatcher, built with 0 and
 * 1000000 and registered under 1 and 0.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackController {
    public final SynchronizedLazy callbackHolder;
    public final Runnable onBackInvoked;

    public BackCallbackController(Runnable onBackInvoked) {
        this.onBackInvoked = onBackInvoked;
        BoundFunction initializer = new BoundFunction(this, (byte) 15);
        this.callbackHolder = new SynchronizedLazy(initializer);
    }

    public final BackCallbacks getCallbacks() {
        return (BackCallbacks) this.callbackHolder.getValue();
    }

    public final void registerCallbacks(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        getCallbacks().callbacks.register(new DispatcherCallback(onBackInvokedDispatcher, 0), 1);
        getCallbacks().callbacks.register(new DispatcherCallback(onBackInvokedDispatcher, 1000000), 0);
    }
}
