package unnamed;

import java.io.Serializable;

/**
 * Holds one value and returns it unchanged from getValue.
 */
public final class ValueHolder3 implements ValueProvider2, Serializable {

    public final Object value;

    public ValueHolder3(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        // A null value prints as "null".
        return String.valueOf(value);
    }
}
