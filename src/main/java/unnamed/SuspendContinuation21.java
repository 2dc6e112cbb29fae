/*
 * Continuation object for TaskDispatcher.process. On resume it stores the value and re-enters
 * process with a null first argument and itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation21 extends bn0 {
    public Object result;
    public int labelBits;
    public final TaskDispatcher host;

    public SuspendContinuation21(TaskDispatcher host, an0 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object z(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption
        this.labelBits |= 0x80000000;
        return this.host.process(null, this);
    }
}
