/*
 * Wraps a supplier so that its get runs at most once and later calls return the cached value. A
 * volatile delegate that is swapped for a sentinel serves as the done flag.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class MemoizingSupplier implements Supplier {
    public static final Supplier CALLED_SENTINEL = () -> {
        throw new IllegalStateException();
    };
    public volatile Supplier delegate;
    public final Object lock = new Object();
    public Object value;

    public MemoizingSupplier(Supplier provider) {
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        Supplier current = this.delegate;
        Supplier sentinel = CALLED_SENTINEL;
        // The unlocked volatile read lets calls after the first skip the lock, and the second
        // check under the lock stops two threads from both calling the delegate.
        if (current != sentinel) {
            synchronized (this.lock) {
                if (this.delegate != sentinel) {
                    Object computed = this.value = this.delegate.get();
                    // value is written before the volatile store of the sentinel, so a thread that
                    // sees the sentinel also sees the computed value.
                    this.delegate = sentinel;
                    return computed;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object shown;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        Object current = this.delegate;
        if (current == CALLED_SENTINEL) {
            shown = "<supplier that returned " + this.value + ">";
        } else {
            shown = current;
        }
        sb.append(shown);
        sb.append(")");
        return sb.toString();
    }
}
