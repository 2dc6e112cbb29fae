package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableSuspend extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final StatefulCoroutineRunner runner;

    public ResumableSuspend(StatefulCoroutineRunner statefulCoroutineRunner, Continuation continuation) {
        super(continuation);
        this.runner = statefulCoroutineRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits of stateBits, then re-enters runner.invoke
        // with null and this object.
        this.stateBits |= Integer.MIN_VALUE;
        return this.runner.invoke(null, this);
    }
}
