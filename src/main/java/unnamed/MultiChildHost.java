/*
 * A lifecycle host that owns child hosts under keys, each stored in a RenderContext with an
 * AttachListener and a DetachListener. attachChild wires a new child to this host's handler,
 * scheduler and clock. The lifecycle callbacks then reach every stored child: start, stop,
 * destroy, and reset, which unbinds the children and forgets them. Subclasses supply bindChild and
 * wrapChild and may remap child time and index.
 */
package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MultiChildHost extends LifecycleHost {
    public final HashMap children;
    public Handler handler;

    public MultiChildHost() {
        this.children = new HashMap();
    }

    public abstract void bindChild(Object key, LifecycleHost child, Timeline2 timeline);

    public final void attachChild(Integer key, LifecycleHost child) {
        HashMap children = this.children;
        Dispatch.checkArgument(!children.containsKey(key));
        AttachListener listener = new AttachListener(this, key);
        DetachListener detachListener = new DetachListener(this, key);
        children.put(key, new RenderContext(child, listener, detachListener));
        Handler handler = this.handler;
        // handler, and below it scheduler and clock, must already be set before attaching, or
        // requireNonNull throws NullPointerException.
        Objects.requireNonNull(handler);
        Objects.requireNonNull(child);
        CopyOnWriteArrayList attachListeners = (CopyOnWriteArrayList) child.attachHooks.listeners;
        AttachRegistration attachRegistration = new AttachRegistration();
        attachRegistration.handler = handler;
        // Both the attach and the detach registrations carry detachListener; listener is the one
        // passed to bind, start and stop.
        attachRegistration.listener = detachListener;
        attachListeners.add(attachRegistration);
        Handler handler2 = this.handler;
        Objects.requireNonNull(handler2);
        CopyOnWriteArrayList detachListeners = child.detachHooks.listeners;
        DetachRegistration detachRegistration = new DetachRegistration();
        detachRegistration.handler = handler2;
        detachRegistration.listener = detachListener;
        detachListeners.add(detachRegistration);
        Scheduler scheduler = this.scheduler;
        Objects.requireNonNull(scheduler);
        Clock clock = this.clock;
        Objects.requireNonNull(clock);
        child.bind(listener, scheduler, clock);
        // The child is stopped at once while active is empty; onStart later starts it along
        // with the other children.
        if (this.active.isEmpty()) {
            child.stop(listener);
        }
    }

    public abstract Event3 wrapChild(Object key, Event3 timeline);

    /**
     * Returns the time unchanged by default; subclasses may override it to translate a time for
     * the child under key.
     */
    public long mapChildTime(long time, Object key) {
        return time;
    }

    /**
     * Returns the index unchanged by default, like mapChildTime.
     */
    public int mapChildIndex(int index, Object key) {
        return index;
    }

    @Override
    public void onDestroy() {
        for (RenderContext renderContext : (Collection<RenderContext>) this.children.values()) {
            renderContext.host.destroy();
        }
    }

    @Override
    public void onReset() {
        HashMap children = this.children;
        for (RenderContext renderContext : (Collection<RenderContext>) children.values()) {
            LifecycleHost host = renderContext.host;
            DetachListener detachListener = renderContext.detachListener;
            host.unbind(renderContext.listener);
            host.removeListener(detachListener);
            host.releaseListener(detachListener);
        }
        children.clear();
    }

    @Override
    public final void onStart() {
        for (RenderContext renderContext : (Collection<RenderContext>) this.children.values()) {
            renderContext.host.start(renderContext.listener);
        }
    }

    @Override
    public final void onStop() {
        for (RenderContext renderContext : (Collection<RenderContext>) this.children.values()) {
            renderContext.host.stop(renderContext.listener);
        }
    }
}
