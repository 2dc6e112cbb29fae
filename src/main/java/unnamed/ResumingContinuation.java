/*
 * Resumes a suspended collect call on owner. invokeSuspend stores the incoming result, sets the
 * sign bit of label, and re-enters owner.collect with null arguments and this continuation.
 */
package unnamed;

public final class ResumingContinuation extends Continuation3 {
    public final CollectOwner owner;
    public ValueCollector collector;
    public Object result;
    public int label;

    public ResumingContinuation(CollectOwner owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object literal) {
        this.result = literal;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, null, null, this);
    }
}
