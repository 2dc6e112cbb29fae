package unnamed;

public final class HolderContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public HolderContinuation(kotlinx.coroutines.flow.FlowCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this continuation as resumed for owner.emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
