/*
 * Keeps three untyped fields whose contents depend on the constructor: a weak reference to a
 * RequestExecutor with its ContextTracker and TrimCallbacks; caller-supplied objects; or two
 * ActiveSlotTrackers and a SeekWindow sized from a history size and an update frequency. release
 * undoes the first form, and touch feeds positions into the third.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ResourceCache {
    public Object callbacks;
    public Object context;
    public final Object entries;
    public boolean released;
    public final Object sizes;

    public static final TimestampHolder EMPTY_CACHE = new TimestampHolder(0);

    public ResourceCache(RequestExecutor t) {
        this.entries = new WeakReference<>(t);
        this.sizes = new ContextTracker(this, t);
        this.callbacks = new TrimCallbacks(this);
    }

    public ResourceCache(EntryMap entries, Event4 sizes, ByteSink2 callbacks, ContextHolder context, boolean released) {
        this.entries = entries;
        this.sizes = sizes;
        this.callbacks = callbacks;
        this.context = context;
        this.released = released;
    }

    public ResourceCache(int historySize, int updateFreq) {
        this.entries = new ActiveSlotTracker(historySize);
        this.sizes = new ActiveSlotTracker(updateFreq);
        this.context = new SeekWindow(historySize, 90, 200);
    }

    /**
     * Runs once under the instance lock. The RequestExecutor constructor leaves context null, and
     * in that case only the weak reference is cleared.
     */
    public synchronized void release() {
        if (this.released) {
            return;
        }
        this.released = true;
        Context context2 = (Context) this.context;
        if (context2 != null) {
            ((ContextTracker) this.sizes).untrack(context2);
            context2.unregisterComponentCallbacks((TrimCallbacks) this.callbacks);
        }
        ((WeakReference) this.entries).clear();
    }

    /**
     * Negative entries are reported through Diagnostics.checkArgument. The casts need the field
     * types set by the (int, int) constructor.
     */
    public void touch(int entry, int exit) {
        if (!(entry >= 0.0f)) {
            Diagnostics.checkArgument("Index should be non-negative");
        }
        ((ActiveSlotTracker) this.entries).record(entry);
        ((SeekWindow) this.context).setPosition(entry);
        ((ActiveSlotTracker) this.sizes).record(exit);
    }
}
