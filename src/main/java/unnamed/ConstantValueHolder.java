/*
 * Request whose getValue always returns the object passed to the constructor; a null object throws
 * at construction.
 */
package unnamed;

public final class ConstantValueHolder extends Request {
    public final Object value;

    public ConstantValueHolder(int i, Object obj) {
        super(i);
        obj.getClass();
        this.value = obj;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
