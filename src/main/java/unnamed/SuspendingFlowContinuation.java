/*
 * Continuation for owner.a. z records the value it resumes with, sets the sign bit of label while
 * keeping its low bits, and calls owner.a again with null and this continuation.
 */
package unnamed;

public final class SuspendingFlowContinuation extends Continuation3 {
    public final zc owner;
    public Object result;
    public int label;
    public j42 collector;

    @Override // unnamed.Continuation3
    public final Object z(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }

    public SuspendingFlowContinuation(zc owner, an0 continuation) {
        super(continuation);
        this.owner = owner;
    }
}
