/*
 * Resume object for AppDatabase.load. On resume it stores the incoming value in result, sets the
 * high bit of state and calls owner.load again with a null first argument and itself.
 */
package unnamed;

public final class DatabaseContinuation extends Continuation3 {
    public Object result;
    public int state;
    public final AppDatabase owner;

    public DatabaseContinuation(AppDatabase owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed for the state machine.
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
