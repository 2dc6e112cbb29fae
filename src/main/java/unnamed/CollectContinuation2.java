/*
 * Holds resume state for a suspended call. On resume it stores the incoming result, sets the top
 * bit of label and re-enters DelayUtils.awaitMainResult with null and itself.
 */
package unnamed;

public final class CollectContinuation2 extends ContinuationImpl {
    public DensityScope2 collector;
    public Object result;
    public int label;

    public CollectContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DelayUtils.awaitMainResult(null, this);
    }
}
