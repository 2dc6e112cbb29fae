package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.Flow this$0;

    public ResultContinuationTwo(kotlinx.coroutines.flow.Flow interactor, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = interactor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, then re-enters collect with null and this.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
