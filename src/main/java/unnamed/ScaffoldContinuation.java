package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScaffoldContinuation extends ContinuationImpl {
    public ValueHolder holder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resume. fold (kotlinx FlowKt) reads its state from this object, not from the
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return kotlinx.coroutines.flow.FlowKt.fold(null, null, null, this);
    }

    public ScaffoldContinuation(Continuation continuation) {
        super(continuation);
    }
}
