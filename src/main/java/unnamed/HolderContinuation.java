package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HolderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OwnerHost owner;

    public HolderContinuation(OwnerHost owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this continuation as resumed for owner.resolve.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
