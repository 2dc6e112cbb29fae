package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState7 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public LongHolder receiver;
    public UpdateInfo sender;
    public DensityScope2 stateHolder;
    public long timeoutNanos;

    public ContinuationState7(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits on resume. runWithTimeoutSuspend is then re-entered with
        // this object, which carries result and the saved fields.
        this.labelBits |= Integer.MIN_VALUE;
        return CoroutineRunner2.runWithTimeoutSuspend(null, null, null, 0, this);
    }
}
