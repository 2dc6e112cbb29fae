/*
 * Keeps the result and label of a suspended loadWithKey call. Resuming stores the result, sets the
 * sign bit of label and calls loadWithKey(null, this) again.
 */
package unnamed;

// Suspend state for AppDatabase.loadWithKey.
public final class LoadWithKeyContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final AppDatabase database;

    public LoadWithKeyContinuation(AppDatabase database, Continuation3 continuation) {
        super(continuation);
        this.database = database;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.database.loadWithKey(null, this);
    }
}
