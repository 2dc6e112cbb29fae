package unnamed;

public final class SuspendState2 extends Continuation3 {
    public final kotlinx.coroutines.flow.FlowCollector this$0;
    public Object result;
    public int label;

    public SuspendState2(kotlinx.coroutines.flow.FlowCollector stateTransform, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = stateTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption, so emit reuses this state
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
