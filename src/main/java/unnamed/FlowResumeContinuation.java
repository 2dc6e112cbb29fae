package unnamed;

public final class FlowResumeContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final StatefulCoroutineRunner owner;

    public FlowResumeContinuation(StatefulCoroutineRunner runner, Continuation continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume before invoke() is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
