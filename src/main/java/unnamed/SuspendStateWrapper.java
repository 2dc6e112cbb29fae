/*
 * Holds the suspended state of PlayerCoordinator.fetchUrl. Each resume stores the delivered value
 * and re-enters fetchUrl with nulls and this object.
 */
package unnamed;

public final class SuspendStateWrapper extends Continuation3 {
    public Object result;
    public int label;
    public final PlayerCoordinator owner;

    public SuspendStateWrapper(PlayerCoordinator playerCoordinator, Continuation3 continuation) {
        super(continuation);
        this.owner = playerCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUrl(null, null, this);
    }
}
