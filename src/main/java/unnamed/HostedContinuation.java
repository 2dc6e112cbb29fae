package unnamed;

public final class HostedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector this$0;

    public HostedContinuation(kotlinx.coroutines.flow.FlowCollector ownerHost, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = ownerHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so emit continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
