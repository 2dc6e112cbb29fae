/*
 * On resume, stores the result, sets the sign bit of resumeFlags, and calls owner's runQuery again
 * with itself as the continuation.
 */
package unnamed;

public final class DelayedContinuation extends Continuation3 {
    public int resumeFlags;
    public Object result;
    public final AppDatabase owner;

    public DelayedContinuation(AppDatabase owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;

        return owner.runQuery(null, this);
    }
}
