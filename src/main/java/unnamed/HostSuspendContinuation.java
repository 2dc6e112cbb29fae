package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes host.await after a suspension.
 */
public final class HostSuspendContinuation extends ContinuationImpl {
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

    public HostSuspendContinuation(OwnerHost host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }
}
