/*
 * Pairs a ListenerRegistry and an Executor with a listener that is held only through a
 * WeakReference, so this binding by itself does not keep the listener reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakListenerBinding {
    public final ListenerRegistry owner;
    public final WeakReference listenerRef;
    public final Executor executor;

    public WeakListenerBinding(ListenerRegistry owner, Listener listener, Executor executor) {
        this.owner = owner;
        this.listenerRef = new WeakReference(listener);
        this.executor = executor;
    }
}
