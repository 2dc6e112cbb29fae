package unnamed;

public final class ContinuationState6 extends SuspendContinuation {
    public Object L$0;
    public Object result;
    public int label;
    public final ScopedFlowCollector2 this$0;

    public ContinuationState6(ScopedFlowCollector2 scopedFlowCollector, ContinuationLink continuation) {
        super(continuation);
        this.this$0 = scopedFlowCollector;
    }

    @Override // unnamed.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption. emit then continues from the saved
        // state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
