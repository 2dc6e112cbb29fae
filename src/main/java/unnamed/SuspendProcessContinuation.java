package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectOwner owner;

    public SuspendProcessContinuation(CollectOwner collectOwner, Continuation continuation) {
        super(continuation);
        this.owner = collectOwner;
    }

    /**
     * Saves the result, marks the resume in label's top bit, and re-enters collect with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
