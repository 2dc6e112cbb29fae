/*
 * Suspension frame for RequestExecutor.executeRequest that holds the call's label, result and
 * saved locals. On resumption it stores the result, sets label's sign bit, and calls
 * executeRequest again with itself as the continuation.
 */
package unnamed;

public final class FlowCollectState extends Continuation3 {
    public Object result;
    public final RequestExecutor this$0;
    public int label;
    public AppUtils2 L$0;
    public CallContext L$1;
    public Flow L$2;
    public ErrorHandler L$3;
    public int I$0;

    public FlowCollectState(RequestExecutor requestExecutor, Continuation3 continuation) {
        super(continuation);
        this.this$0 = requestExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executeRequest(null, 0, this);
    }
}
