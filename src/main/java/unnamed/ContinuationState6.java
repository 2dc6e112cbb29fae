/*
 * Suspension state for a FlowCollector's emit. On resumption it stores the result, sets the sign
 * bit of label and calls emit again with itself.
 */
package unnamed;

public final class ContinuationState6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector this$0;

    public ContinuationState6(kotlinx.coroutines.flow.FlowCollector scopedFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = scopedFlowCollector;
    }

    @Override // kotlin ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit lets emit tell this resumed frame from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
