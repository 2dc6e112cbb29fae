/*
 * Resume state for a suspended DelegatingSuspendCall.transform call. invokeSuspend stores the
 * result, sets the sign bit of label, and calls transform again with this continuation.
 */
package unnamed;

public final class SuspendCallContinuation6 extends Continuation3 {
    public Object result;
    public int label;
    public final DelegatingSuspendCall this$0;

    public SuspendCallContinuation6(DelegatingSuspendCall delegatingSuspendCall, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = delegatingSuspendCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.transform(null, this);
    }
}
