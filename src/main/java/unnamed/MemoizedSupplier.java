/*
 * Calls the delegate at most once and returns that same result on every later call, from any
 * thread.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizedSupplier implements com.google.common.base.Supplier, Serializable {
    public final com.google.common.base.Supplier delegate;
    public transient volatile boolean initialized;
    public transient Object value;
    public final transient Object lock;
    
    public MemoizedSupplier(com.google.common.base.Supplier delegate) {
        this.lock = new Object();
        this.delegate = delegate;
    }
    
    @Override
    public final Object get() {
        // The volatile read lets calls after initialization skip the lock. The second check inside
        // the lock keeps two threads that both saw false from calling the delegate twice.
        if (!this.initialized) {
           synchronized (this.lock) {
                if (!this.initialized) {
                    final Object value = this.delegate.get();
                    this.value = value;
                    // The flag is written after value, so a thread that sees true here also sees
                    // the stored value.
                    this.initialized = true;
                    return value;
                }
            }
        }
        return this.value;
    }
    
    @Override
    public final String toString() {
        Object o;
        // Before initialization the delegate is shown, and after it the value that was returned.
        if (this.initialized) {
            o = "<supplier that returned " + this.value + ">";
        }
        else {
            o = this.delegate;
        }
        return "Suppliers.memoize(" + o + ")";
    }
}
