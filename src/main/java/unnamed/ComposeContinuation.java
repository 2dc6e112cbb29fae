package unnamed;

public final class ComposeContinuation extends Continuation3 {
    public ValueHolder source;
    public CollectorWrapper state;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so firstMatchingSuspend continues from
        // the stored label.
        this.label |= Integer.MIN_VALUE;
        return AppHelpersKt.firstMatchingSuspend(null, null, this);
    }

    public ComposeContinuation(Continuation continuation) {
        super(continuation);
    }
}
