package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OwnerHost owner;

    public SuspendContinuation9(OwnerHost ownerHost, Continuation completion) {
        super(completion);
        this.owner = ownerHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before resume is re-entered with this continuation.
        this.label = Integer.MIN_VALUE | this.label;
        return this.owner.resume(null, this);
    }
}
