/*
 * Continuation state for PinHttpClient.uploadFileWithRetry. runStep sets the label's sign bit and
 * re-enters the upload with placeholder arguments, so the saved state drives the resumption.
 */
package unnamed;

public final class SuspendingWrapContinuation extends BaseContinuation {

    public final PinHttpClient owner;

    public int label;
    public Object result;

    public SuspendingWrapContinuation(PinHttpClient be, BaseContinuation continuation) {
        super(continuation);
        this.owner = be;
    }

    @Override
    public final Object runStep(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objEr = this.owner.uploadFileWithRetry(null, 0, null, null, this);
        // The suspension marker passes through unchanged; any other value is wrapped in Result3.
        return objEr == SuspendState.COROUTINE_SUSPENDED ? objEr : new Result3(objEr);
    }
}
