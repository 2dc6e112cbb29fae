/*
 * Resume holder for AppDatabase.retry: invokeSuspend saves the incoming result, sets label's sign
 * bit while keeping its low bits, and calls retry(this) on the same database again.
 */
package unnamed;

public final class RetryContinuation6 extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppDatabase this$0;

    public RetryContinuation6(AppDatabase roomDatabase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = roomDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retry(this);
    }
}
