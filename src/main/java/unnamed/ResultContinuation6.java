package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollectWrapper flow;

    public ResultContinuation6(FlowCollectWrapper flowCollectWrapper, Continuation continuation) {
        super(continuation);
        this.flow = flowCollectWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
