/*
 * Holds the suspended state of a consume call on CollectOwner; on resume it stores the result,
 * sets the label's sign bit and re-enters consume, passing itself as the continuation.
 */
package unnamed;

public final class FlowCollectContinuation extends Continuation3 {
    public CollectSlot L$0;
    public Object result;
    public int label;
    public final CollectOwner flow;

    public FlowCollectContinuation(CollectOwner collectOwner, Continuation3 continuation3) {
        super(continuation3);
        this.flow = collectOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.consume(null, this);
    }
}
