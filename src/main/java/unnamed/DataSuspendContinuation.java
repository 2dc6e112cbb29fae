/*
 * Resumes CoroutineBody.invokeSuspend after a suspension: stores the resumed value in result, sets
 * the sign bit of label, and re-enters the body with a null first argument and itself.
 */
package unnamed;

public final class DataSuspendContinuation extends Continuation3 {
    public final CoroutineBody body;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 1 << 31;
        return this.body.invokeSuspend(null, this);
    }

    public DataSuspendContinuation(CoroutineBody body, BaseContinuation continuation) {
        super(continuation);
        this.body = body;
    }
}
