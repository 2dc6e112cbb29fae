/*
 * z() stores the resumed value in result, sets the sign bit of label, and calls ix6.s0 again with
 * this continuation.
 */
package unnamed;

public final class StaticSuspendCallContinuation extends bn0 {
    public Object result;
    public int label;

    public StaticSuspendCallContinuation(an0 continuation) {
        super(continuation);
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ix6.s0(null, this);
    }
}
