/*
 * Resume frame for AppDatabase.loadEntries: invokeSuspend stores the delivered result, sets the
 * top bit of label, and calls loadEntries(false, this) again, returning whatever that call
 * returns.
 */
package unnamed;

public final class SuspendingCallback extends Continuation3 {
    public Object result;
    public int label;
    public final AppDatabase this$0;

    public SuspendingCallback(AppDatabase appDatabase, Continuation3 continuation) {
        super(continuation);
        this.this$0 = appDatabase;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object object) {
        Object loadEntries;
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        loadEntries = this.this$0.loadEntries(false, this);
        return loadEntries;
    }
}
