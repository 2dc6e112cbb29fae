/*
 * Computes a value on the first getValue from the stored initializer and caches it, using
 * TypeTag.tagThree as the not-yet-computed marker in a volatile field.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class SynchronizedLazy implements Lazy, Serializable {
    public Function0 initializer;
    public volatile Object value = TypeTag.tagThree;
    public final Object lock;

    public SynchronizedLazy(Function0 valueSupplier2) {
        this.initializer = valueSupplier2;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object t2 = this.value;
        TypeTag typeTag = TypeTag.tagThree;
        // Fast path: once set, the volatile read returns the cached value without taking the lock.
        if (t2 != typeTag) {
            return t2;
        }
        Object t;
        // Double-checked locking: the initializer runs at most once.
        synchronized (this.lock) {
            t = this.value;
            if (t == typeTag) {
                Function0 valueSupplier2 = this.initializer;
                valueSupplier2.getClass();
                t = valueSupplier2.invoke();
                this.value = t;
                // Dropping the initializer releases whatever it captured; if invoke throws,
                // neither field changes, so the next call tries again.
                this.initializer = null;
            }
        }
        return t;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != TypeTag.tagThree;
    }

    @Override
    public final String toString() {
        // Checks isInitialized first, so printing never triggers the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
