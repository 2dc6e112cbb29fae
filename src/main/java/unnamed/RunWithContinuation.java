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
        this.owner.runWith(null, this);
        // Always reports suspension to the caller, and the actual result comes from runWith.
        return SuspendMarkers.COROUTINE_SUSPENDED;
    }
}
