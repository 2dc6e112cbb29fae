package unnamed;

/**
 * Once the wrapped supplier returns, its result is stored and the supplier is never called again.
 * If it throws, delegate is kept, and the next get retries.
 */
public final class MemoizingSupplier implements jq6 {
    public static final Sentinel CALLED_SENTINEL = new Sentinel((byte) 5);
    public volatile jq6 delegate;
    public final Object lock = new Object();
    public Object value;

    public MemoizingSupplier(jq6 provider) {
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        jq6 current = this.delegate;
        Sentinel sentinel = CALLED_SENTINEL;
        // value is written before the volatile delegate becomes the sentinel, so a caller that
        // reads the sentinel without the lock also sees the value. The second check under the lock
        // stops two racing callers from both computing.
        if (current != sentinel) {
            synchronized (this.lock) {
                if (this.delegate != sentinel) {
                    Object computed = this.value = this.delegate.get();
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
        // Shows the stored value only after the supplier has run.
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
