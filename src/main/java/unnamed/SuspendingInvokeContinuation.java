/*
 * Continuation state for FilterProcessor.process, keeping the label, the last result and a
 * ContentFilter across suspension. runStep sets the label's sign bit and re-enters process with
 * null arguments, so process relies on these saved fields.
 */
package unnamed;

public final class SuspendingInvokeContinuation extends BaseContinuation {

    public final FilterProcessor owner;

    public int label;
    public Object result;
    public ContentFilter state;

    public SuspendingInvokeContinuation(FilterProcessor owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object runStep(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
