/*
 * Resume holder for AppDatabase.awaitFlow: invokeSuspend saves the incoming result, sets label's
 * sign bit while keeping its low bits, and calls awaitFlow(false, this) on the same database.
 */
package unnamed;

public final class FlowContinuation7 extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppDatabase this$0;

    public FlowContinuation7(AppDatabase roomDatabase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = roomDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitFlow(false, this);
    }
}
