package unnamed;

public final class AsyncContinuation extends bn0 {
    public Object result;
    public int labelBits;
    public final DataCollector worker;

    public AsyncContinuation(DataCollector worker, an0 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object z(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption
        this.labelBits |= 0x80000000;
        // A resumption re-enters collect with a null first argument. The resumed value travels in
        // result.
        return this.worker.collect(null, this);
    }
}
