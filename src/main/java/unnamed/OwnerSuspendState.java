/*
 * Resume state for AppDatabase.loadSuspended: invokeSuspend saves the result, sets the sign bit of
 * label and re-enters loadSuspended(false, this) with itself as the continuation.
 */
package unnamed;

public final class OwnerSuspendState extends Continuation3 {
    public Object result;
    public final AppDatabase owner;
    public int label;

    public OwnerSuspendState(AppDatabase appDatabase, Continuation3 continuation) {
        super(continuation);
        this.owner = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSuspended(false, this);
    }
}
