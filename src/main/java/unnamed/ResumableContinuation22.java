package unnamed;

/**
 * Suspension frame for OwnerHost.emit (a FlowCollector).
 */
public final class ResumableContinuation22 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector owner;
    public Object result;
    public int stateFlags;

    public ResumableContinuation22(kotlinx.coroutines.flow.FlowCollector ownerHost, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = ownerHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        // Re-enters emit with a null first argument and this frame.
        return this.owner.emit(null, this);
    }
}
