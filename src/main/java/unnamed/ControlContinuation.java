package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ControlContinuation extends ContinuationImpl {

    public Object result;

    public int state;

    public final ScopedFlowCollector owner;

    public ControlContinuation(ScopedFlowCollector scopedFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = scopedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
