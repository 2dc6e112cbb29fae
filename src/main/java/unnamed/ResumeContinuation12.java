/*
 * Holds resume state for a suspending call into SuspendBranch: on resumption it stores the
 * delivered value, sets the sign bit of flags and calls owner.invoke again with itself as the
 * continuation.
 */
package unnamed;

public final class ResumeContinuation12 extends ContinuationImpl {
    public Object value;
    public int flags;
    public final SuspendBranch owner;

    public ResumeContinuation12(SuspendBranch suspendBranch, Continuation continuation) {
        super(continuation);
        this.owner = suspendBranch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
