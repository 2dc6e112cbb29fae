/*
 * Resume object for AppDatabase.reload. On resume it records the incoming value, sets the high bit
 * of state and calls owner.reload(false, this) again.
 */
package unnamed;

public final class FlagContinuation extends Continuation3 {
    public Object result;
    public int state;
    public final AppDatabase owner;

    public FlagContinuation(AppDatabase owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed for the state machine.
        this.state |= Integer.MIN_VALUE;
        return this.owner.reload(false, this);
    }

}
