package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

/**
 * Holds one value and returns it unchanged from getValue.
 */
public final class ValueHolder3 implements Lazy, Serializable {

    public final Object value;

    public ValueHolder3(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    /** The value is given at construction, so it is always initialized. */
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        // A null value prints as "null".
        return String.valueOf(value);
    }
}
