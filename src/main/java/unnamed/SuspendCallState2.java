package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendCallState2 extends ContinuationImpl {
    public Object result;
    public PlaybackTarget target;
    public StateHolder source;
    public FlowCollector owner;
    public boolean done;
    public int label;

    public SuspendCallState2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks a resume; the call then re-enters collectSafely with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.collectSafely(null, null, false, this);
    }
}
