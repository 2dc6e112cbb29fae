package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public MovieEntity stateOwner;
    public Object result;
    public int label;
    public final ContentHost dispatcher;

    public SuspendCallState(ContentHost channelFlow, Continuation continuation) {
        super(continuation);
        this.dispatcher = channelFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the resumed value and sets the sign bit of label before re-entering execute with
        // this state.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.execute(null, this);
    }
}
