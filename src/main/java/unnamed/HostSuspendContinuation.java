package unnamed;

/**
 * Resumes host.emit after a suspension.
 */
public final class HostSuspendContinuation extends Continuation3 {
    public final kotlinx.coroutines.flow.FlowCollector host;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label marks the next emit call as a resumption.
        this.label |= 1 << 31;
        return this.host.emit(null, this);
    }

    public HostSuspendContinuation(kotlinx.coroutines.flow.FlowCollector host, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.host = host;
    }
}
