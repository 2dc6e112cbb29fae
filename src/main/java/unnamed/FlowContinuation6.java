package unnamed;

public final class FlowContinuation6 extends Continuation3 {

    public Object result;

    public int label;

    public final AndroidViewSource source;

    public FlowContinuation6(AndroidViewSource source, Continuation3 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits, then re-enters handle with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        // Returns the value from handle, which is COROUTINE_SUSPENDED only when handle suspended.
        return this.source.handle(null, this);
    }
}
