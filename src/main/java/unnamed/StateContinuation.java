/*
 * Suspension state for FilteredFlow.collect. invokeSuspend stores the result, flags a resume in
 * label's sign bit and re-enters collect.
 */
package unnamed;

public final class StateContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final FilteredFlow owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }

    public StateContinuation(FilteredFlow filteredFlow, ContinuationHandle continuation) {
        super(continuation);
        this.owner = filteredFlow;
    }
}
