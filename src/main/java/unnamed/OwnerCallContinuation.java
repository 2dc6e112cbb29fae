/*
 * Resume frame for owner.A2: invokeSuspend stores the resumed value, sets the sign bit of state,
 * and calls A2 with this frame to continue.
 */
package unnamed;

public final class OwnerCallContinuation extends Continuation3 {

    public final AppDatabase owner;

    public Object result;
    public int state;

    public OwnerCallContinuation(AppDatabase xtreamApiClient, Continuation3 continuation) {
        super(continuation);
        this.owner = xtreamApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.A2(this);
    }
}
