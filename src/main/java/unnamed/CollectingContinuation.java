/*
 * Resumption record for SuspendBranch.invoke: on resume it stores the result, sets the label's
 * sign bit and re-enters invoke with a null argument and itself.
 */
package unnamed;

public final class CollectingContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final SuspendBranch owner;

    public CollectingContinuation(SuspendBranch suspendBranch, Continuation continuation) {
        super(continuation);
        this.owner = suspendBranch;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
