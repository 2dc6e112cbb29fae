/*
 * Resume holder for AppDatabase.delay: invokeSuspend saves the incoming result, sets label's sign
 * bit while keeping its low bits, and calls delay(0, this) on the same database again.
 */
package unnamed;

public final class DelayContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppDatabase this$0;

    public DelayContinuation(AppDatabase roomDatabase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = roomDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.delay(0, this);
    }
}
