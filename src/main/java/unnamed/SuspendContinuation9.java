package unnamed;

public final class SuspendContinuation9 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public SuspendContinuation9(kotlinx.coroutines.flow.FlowCollector ownerHost, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = ownerHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before emit is re-entered with this continuation.
        this.label = Integer.MIN_VALUE | this.label;
        return this.owner.emit(null, this);
    }
}
