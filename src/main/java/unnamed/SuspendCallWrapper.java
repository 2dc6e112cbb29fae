/*
 * Continuation object that lets PinHttpClient.uploadFile resume after suspending.
 */
package unnamed;

public final class SuspendCallWrapper extends Continuation3 {
    public Object result;
    public int label;
    public final PinHttpClient this$0;

    public SuspendCallWrapper(PinHttpClient pinHttpClient, Continuation3 continuation) {
        super(continuation);
        this.this$0 = pinHttpClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label tells uploadFile it is resuming rather than starting; the
        // suspension marker is passed back up, and any other result is wrapped in Result3.
        this.label |= Integer.MIN_VALUE;
        Object uploadFile$app_release = this.this$0.uploadFile(null, 0, null, null, this);
        if (uploadFile$app_release == SuspendMarker.COROUTINE_SUSPENDED) {
            return uploadFile$app_release;
        }
        return new Result3(uploadFile$app_release);
    }
}
