/*
 * Continuation for a suspending call on OwnerHost: on resumption it stores the result, sets the
 * sign bit of label, and calls owner.call again with itself as the continuation.
 */
package unnamed;

public final class SuspendingCallContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final OwnerHost owner;

    public SuspendingCallContinuation(OwnerHost ownerHost, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = ownerHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
