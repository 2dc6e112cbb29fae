/*
 * Continuation for AppDatabase.runSuspend: on resume it stores the result, sets the label's sign
 * bit and calls runSuspend again with itself so the suspended call continues.
 */
package unnamed;

public final class RunSuspendContinuation extends Continuation3 {
    public final AppDatabase appDatabase;
    public int label;
    public Object result;

    public RunSuspendContinuation(AppDatabase appDatabase, Continuation3 continuation) {
        super(continuation);
        this.appDatabase = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.appDatabase.runSuspend(0L, false, this);
    }
}
