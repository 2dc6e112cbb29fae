package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class SuspendResumeState05 extends ContinuationImpl {
    public Function0 lastResult;
    public Object resumeValue;
    public int resumeFlags;

    public SuspendResumeState05(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value delivered on resume, then re-enters SuspendCalls.call with this object
        // as its continuation.
        this.resumeValue = obj;
        // sign bit marks the state machine as resumed
        this.resumeFlags |= Integer.MIN_VALUE;
        return SuspendCalls.call(null, null, this);
    }
}
