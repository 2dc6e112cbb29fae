package unnamed;

/**
 * Resumes host.await after a suspension.
 */
public final class HostSuspendContinuation extends Continuation3 {
    public final OwnerHost host;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label marks the next await call as a resumption.
        this.label |= 1 << 31;
        return this.host.await(null, this);
    }

    public HostSuspendContinuation(OwnerHost host, BaseContinuation continuation) {
        super(continuation);
        this.host = host;
    }
}
