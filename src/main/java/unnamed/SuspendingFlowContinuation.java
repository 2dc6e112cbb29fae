package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendingFlowContinuation extends ContinuationImpl {
    public final zc owner;
    public Object result;
    public int label;
    public Function1 collector;

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping the low bits, and re-enters owner.a.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }

    public SuspendingFlowContinuation(zc owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
}
