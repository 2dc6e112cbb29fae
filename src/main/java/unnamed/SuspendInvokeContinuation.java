package unnamed;

public final class SuspendInvokeContinuation extends Continuation3 {
    public final kotlinx.coroutines.flow.FlowCollector owner;
    public int state;
    public Object value;

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // The sign bit marks a resumption; owner.emit is re-entered with this object as its
        // continuation.
        state |= Integer.MIN_VALUE;
        return owner.emit(null,  this);
    }

    public SuspendInvokeContinuation(kotlinx.coroutines.flow.FlowCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
