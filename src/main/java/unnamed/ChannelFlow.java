/*
 * Builds a channel flow whose producer is the stored block: each collection invokes block with
 * that collection's ProducerScope. create gives the same block a new context, capacity or overflow
 * policy, so operators that rebuild the flow keep producing the same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * A copy of kotlinx.coroutines' ChannelFlowBuilder (the flow channelFlow { } builds): block runs
 * with the producer scope of each collection. The program uses the library's own class.
 */
public class ChannelFlow extends kotlinx.coroutines.flow.internal.ChannelFlow {

    public final Function2 block;

    public ChannelFlow(Function2 block, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        super(coroutineContext, capacity, bufferOverflow);
        this.block = block;
    }

    @Override
    public Object collectTo(ProducerScope channelJob, Continuation continuation) {
        Object result = this.block.invoke(channelJob, continuation);
        // A suspended block hands COROUTINE_SUSPENDED back unchanged so the caller suspends; any
        // other return value is dropped and replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public kotlinx.coroutines.flow.internal.ChannelFlow create(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        // Only the channel settings change; the block is shared, so both flows run the same
        // producer code.
        return new ChannelFlow(this.block, coroutineContext, capacity, bufferOverflow);
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
