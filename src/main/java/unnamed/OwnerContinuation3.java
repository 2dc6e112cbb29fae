/*
 * Resumption frame for runOwner. It stores the incoming result, sets the sign bit of label and
 * calls runOwner again with itself as the continuation.
 */
package unnamed;

public final class OwnerContinuation3 extends Continuation3 {
    public Object savedResult;
    public int label;
    public final ContinuationOwner this$0;

    public OwnerContinuation3(ContinuationOwner continuationOwner, CoroutineRef continuation) {
        super(continuation);
        this.this$0 = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // OR with Integer.MIN_VALUE changes only the sign bit and leaves the lower bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runOwner(null, this);
    }
}
