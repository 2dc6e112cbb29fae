package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public Long key;
    public Object data;
    public int stateFlags;
    public final ChannelsViewModel owner;

    public HandleContinuation(ChannelsViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        // The top bit flags a resumption. channelsAroundChannel gets this object and continues from
        // its stored key and data.
        stateFlags |= 0x80000000;
        return owner.channelsAroundChannel(null, this);
    }
}
