package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RequestStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PinHttpClient client;

    public RequestStatusContinuation(PinHttpClient pinHttpClient, Continuation continuation) {
        super(continuation);
        this.client = pinHttpClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object requestStatus = this.client.requestStatus(null, 0, null, this);
        // The COROUTINE_SUSPENDED marker is returned untouched; any other value is wrapped in
        // Result3 first.
        return requestStatus == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? requestStatus : new Result3(requestStatus);
    }
}
