package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation9 extends ContinuationImpl {
    public int label;
    public Object result;
    public final OwnerHost this$0;

    public ResultContinuation9(OwnerHost ownerHost, Continuation continuation) {
        super(continuation);
        this.this$0 = ownerHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits before re-entering execute with a null
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
