/*
 * Stores the value it is resumed with, sets the sign bit of label, and re-enters sk0.a with
 * itself.
 */
package unnamed;

public final class SuspendOnce extends bn0 {

    public Object result;
    public int label;

    public SuspendOnce(an0 object) {
        super(object);
    }

    @Override
    public final Object z(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return sk0.a(null, null, this);
    }

}
