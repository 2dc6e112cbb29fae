/*
 * Continuation state for a suspended owner.collect call: invokeSuspend stores the value it is
 * resumed with, marks suspendFlags, and calls owner.collect again with a null collector and
 * itself.
 */
package unnamed;

public final class SuspendingContinuation5 extends Continuation3 {

    public int suspendFlags;
    public final kotlinx.coroutines.flow.Flow owner;
    public Object result;

    public SuspendingContinuation5(kotlinx.coroutines.flow.Flow createOtherLogger, kotlin.coroutines.Continuation ownerContinuation) {
        super(ownerContinuation);
        this.owner = createOtherLogger;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of suspendFlags before owner.collect is re-entered with this
        // continuation.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
