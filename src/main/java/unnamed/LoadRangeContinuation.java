/*
 * Keeps the result and label of a suspended loadRange call. Resuming stores the result, sets the
 * sign bit of label and calls loadRange(0, 0, this) again.
 */
package unnamed;

// Suspend state for AppDatabase.loadRange.
public final class LoadRangeContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final AppDatabase database;

    public LoadRangeContinuation(AppDatabase database, Continuation3 continuation) {
        super(continuation);
        this.database = database;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.database.loadRange(0, 0, this);
    }
}
