/*
 * Saved state of a suspended PlayerCoordinator.resolveSource call. On resume, stores the result,
 * sets the label's sign bit and calls resolveSource again with 0L and this object; savedLong is
 * not written here.
 */
package unnamed;

public final class SuspendCallContinuation2 extends Continuation3 {
    public Object savedResult;
    public int continuationLabel;
    public final PlayerCoordinator owner;
    public long savedLong;

    public SuspendCallContinuation2(PlayerCoordinator playerCoordinator, Continuation3 continuation) {
        super(continuation);
        this.owner = playerCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.resolveSource(0L, this);
    }
}
