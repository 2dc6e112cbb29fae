package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation9 extends ContinuationImpl {
    public int label;
    public Object result;
    public final kotlinx.coroutines.flow.FlowCollector this$0;

    public ResultContinuation9(kotlinx.coroutines.flow.FlowCollector ownerHost, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = ownerHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits before re-entering emit with a null
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
