package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StaticSuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public StaticSuspendCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then re-enters s0 with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return ix6.s0(null, this);
    }
}
