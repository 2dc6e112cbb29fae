/*
 * Resumes AppDatabase.loadSuspend: on resumption it stores the incoming result, sets the high bit
 * of state and calls loadSuspend again with itself as the continuation.
 */
package unnamed;

public final class LoadStateContinuation extends ContinuationImpl {
    public Object result;
    public final AppDatabase owner;
    public int state;

    public LoadStateContinuation(AppDatabase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so the resumed call can read the result from this object.
        this.result = obj;
        // High bit marks the call as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadSuspend(null, null, this);
    }
}
