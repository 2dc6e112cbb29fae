/*
 * Abstract float vector read and written by component index; it reports one component unless
 * overridden, and newInstance makes a FloatValue starting at 0.
 */
package unnamed;

public abstract class ComponentVector {
    public abstract float getValue(int i);

    public abstract void reset();

    public abstract void setValue(float newVal, int i);

    public int getSize() {
        return 1;
    }

    public ComponentVector newInstance() {
        return new FloatValue(0.0f);
    }
}
