/*
 * The resume state for PinHttpClient.requestStatus, holding its label and last result.
 */
package unnamed;

public final class RequestStatusContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final PinHttpClient client;

    public RequestStatusContinuation(PinHttpClient pinHttpClient, Continuation3 continuation) {
        super(continuation);
        this.client = pinHttpClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object requestStatus = this.client.requestStatus(null, 0, null, this);
        // COROUTINE_SUSPENDED passes through unchanged so that the caller keeps waiting; any
        // finished value is wrapped in a Result3.
        return requestStatus == so0.COROUTINE_SUSPENDED ? requestStatus : new Result3(requestStatus);
    }
}
