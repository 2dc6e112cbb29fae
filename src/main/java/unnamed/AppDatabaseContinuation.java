/*
 * Holds label and result for a suspended AppDatabase.load call, and re-enters load with itself
 * when invoked.
 */
package unnamed;

public final class AppDatabaseContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final AppDatabase owner;

    public AppDatabaseContinuation(AppDatabase appDatabase, Continuation3 continuation) {
        super(continuation);
        this.owner = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(false, this);
    }
}
