package unnamed;

public final class OwnerContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector owner;
    public Object result;

    public OwnerContinuation6(kotlinx.coroutines.flow.FlowCollector ownerHost, kotlin.coroutines.Continuation callback) {
        super(callback);
        this.owner = ownerHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering owner.emit, the usual marker that the call
        // is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
