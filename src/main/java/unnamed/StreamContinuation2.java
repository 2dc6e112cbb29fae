/*
 * Resumes SuspendFunctionOwner.execute: stores the delivered result, sets label's sign bit, then
 * re-calls execute with a null argument and itself.
 */
package unnamed;

public final class StreamContinuation2 extends Continuation3 {
    public Object result;
    public int label;
    public final SuspendFunctionOwner this$0;

    public StreamContinuation2(SuspendFunctionOwner owner, an0 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
