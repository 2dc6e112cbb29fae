package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements ValueProvider2, Serializable {
    public ValueSupplier2 initializer;
    /**
     * tagThree marks "not computed yet"; volatile makes a value written under the lock visible to
     * the unlocked first read.
     */
    public volatile Object value = TypeTag.tagThree;
    public final Object lock;

    public SynchronizedLazy(ValueSupplier2 valueSupplier2) {
        this.initializer = valueSupplier2;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object t2 = this.value;
        TypeTag typeTag = TypeTag.tagThree;
        if (t2 != typeTag) {
            return t2;
        }
        Object t;
        // Double-checked locking: the initializer runs at most once.
        synchronized (this.lock) {
            t = this.value;
            if (t == typeTag) {
                ValueSupplier2 valueSupplier2 = this.initializer;
                valueSupplier2.getClass();
                t = valueSupplier2.invoke();
                this.value = t;
                // The initializer is dropped only after it returns; if invoke throws, value stays
                // the marker and the next call retries.
                this.initializer = null;
            }
        }
        return t;
    }

    @Override
    public final String toString() {
        // Does not force initialization while the value is still the marker.
        return this.value != TypeTag.tagThree ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
