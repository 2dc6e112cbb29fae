/*
 * Resumes AppDatabase.queryRecords: stores the delivered result, sets label's sign bit, and calls
 * queryRecords again with null arguments and itself as continuation.
 */
package unnamed;

public final class ResumableOwnerContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final AppDatabase this$0;

    public ResumableOwnerContinuation(AppDatabase owner, Continuation3 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryRecords(null, null, this);
    }
}
