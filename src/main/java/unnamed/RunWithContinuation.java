package unnamed;

public final class RunWithContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public RunWithContinuation(CoroutineOwner owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before this frame is passed back into runWith. The lower
        // bits are kept.
        this.label |= Integer.MIN_VALUE;
        // Passes back whatever runWith returns: the actual result, or the suspension marker.
        return this.owner.runWith(null, this);
    }
}
