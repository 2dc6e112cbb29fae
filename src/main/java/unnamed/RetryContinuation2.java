package unnamed;

public final class RetryContinuation2 extends Continuation3 {
    public int stateFlags;
    public Object value;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public RetryContinuation2(kotlinx.coroutines.flow.FlowCollector stateTransform, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = stateTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of stateFlags before passing this object back into owner.emit
        // with a null first argument.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
