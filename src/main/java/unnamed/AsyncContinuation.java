package unnamed;

public final class AsyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelBits;
    public final kotlinx.coroutines.flow.FlowCollector worker;

    public AsyncContinuation(kotlinx.coroutines.flow.FlowCollector worker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption
        this.labelBits |= 0x80000000;
        // A resumption re-enters emit with a null first argument. The resumed value travels in
        // result.
        return this.worker.emit(null, this);
    }
}
