package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {

    public final CategoryApi service;

    public Object result;
    public int state;

    public ServiceContinuation(CategoryApi service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; service.fetchAccountResponse receives null as its first argument.
        this.state |= 0x80000000;
        return this.service.fetchAccountResponse(null, this);
    }
}
