package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AsyncContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final DataCollector worker;

    public AsyncContinuation(DataCollector worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption
        this.labelBits |= 0x80000000;
        // A resumption re-enters collect with a null first argument. The resumed value travels in
        // result.
        return this.worker.collect(null, this);
    }
}
