package unnamed;

public final class FlowResumeContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.Flow owner;

    public FlowResumeContinuation(kotlinx.coroutines.flow.Flow runner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume before collect() is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
