package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public final OwnerHost owner;

    public SuspendContinuation(OwnerHost ownerHost, Continuation continuation) {
        super(continuation);
        this.owner = ownerHost;
    }

    /**
     * Stores the result and sets the sign bit of flags before handing itself back to
     * owner.process.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
