package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine5 extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public ChannelItem sourceState;
    public UpdateInfo sourceFlow;
    public Measurement owner;

    public SuspendStateMachine5(Continuation object) {
        super(object);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of labelBits before Mapper.map is re-entered with this object.
        this.labelBits |= Integer.MIN_VALUE;
        return Mapper.map(null, null, null, this);
    }

}
