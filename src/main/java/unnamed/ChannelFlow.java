package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public class ChannelFlow extends ChannelFlowOperator {

    public final Function2 block;

    public ChannelFlow(Function2 block, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        super(coroutineContext, capacity, bufferOverflow);
        this.block = block;
    }

    @Override
    public Object collectTo(ChannelJob channelJob, Continuation continuation) {
        Object result = this.block.invoke(channelJob, continuation);
        // The suspension marker is passed through; any other result of block is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public ChannelFlowOperator create(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        // The copy keeps the same block and takes the new context, capacity and overflow policy.
        return new ChannelFlow(this.block, coroutineContext, capacity, bufferOverflow);
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
