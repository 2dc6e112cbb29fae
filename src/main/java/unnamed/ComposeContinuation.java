package unnamed;

public final class ComposeContinuation extends Continuation3 {
    public ValueHolder source;
    public kotlinx.coroutines.flow.FlowCollector state;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so first continues from
        // the stored label.
        this.label |= Integer.MIN_VALUE;
        return kotlinx.coroutines.flow.FlowKt.first(null, null, this);
    }

    public ComposeContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
