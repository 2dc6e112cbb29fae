/*
 * A base for flows that hold a coroutine context, a buffer capacity and an overflow policy. fuse
 * merges a downstream request into these settings. It returns this when nothing changes, and
 * otherwise a copy from the subclass's fuseWith. produceIn starts a producer coroutine that fills
 * a channel built from the same settings. collect runs the collector inside a new scope. toString
 * lists only the settings that differ from their defaults.
 */
package unnamed;

import java.util.ArrayList;

public abstract class m70 implements FusibleStream {
    public final ho0 context;
    /**
     * Zero or more is a buffer size. -3 and -2 are markers: toString hides -3, produceIn turns -3
     * into -2, and fuse resolves both.
     */
    public final int capacity;
    public final ex onBufferOverflow;

    public m70(ho0 coroutineContext, int capacity, ex bufferOverflow) {
        this.context = coroutineContext;
        this.capacity = capacity;
        this.onBufferOverflow = bufferOverflow;
    }

    public String getLabel() {
        return null;
    }

    @Override
    public Object collect(Continuation2 collector, ResumeHandle continuation) {
        Object result = ScopeBuilders.withScope(new CollectLambda(collector, this, null, (byte) 1), continuation);
        // The suspension marker is passed back unchanged so that the caller suspends. Otherwise
        // id7.a is returned.
        if (result == so0.COROUTINE_SUSPENDED) {
            return result;
        }
        return id7.a;
    }

    @Override
    public final Flow3 fuse(ho0 coroutineContext, int capacity, ex bufferOverflow) {
        ho0 ownContext = this.context;
        // The combined context is later compared with the own context to detect whether fuse
        // changed anything.
        ho0 combined = coroutineContext.B(ownContext);
        ex suspend = ex.SUSPEND;
        ex ownOverflow = this.onBufferOverflow;
        int ownCapacity = this.capacity;
        // Negative capacities (-3, -2) are special markers; real capacities are summed.
        if (bufferOverflow == suspend) {
            // When the request's overflow policy is SUSPEND, the result depends on the capacities.
            // An own -3 keeps the incoming value, and an incoming -3 takes the own value.
            // Otherwise an own -2 keeps the incoming value and an incoming -2 takes the own value.
            // Any other pair is summed, so own 10 plus incoming 5 gives 15.
            if (ownCapacity != -3) {
                if (capacity != -3) {
                    if (ownCapacity != -2) {
                        if (capacity != -2) {
                            capacity += ownCapacity;
                            if (capacity < 0) {
                                // An int overflow wraps negative and is clamped, so MAX_VALUE + 1
                                // becomes MAX_VALUE.
                                capacity = Integer.MAX_VALUE;
                            }
                        } else {
                            capacity = ownCapacity;
                        }
                    }
                } else {
                    capacity = ownCapacity;
                }
            }
            // With a SUSPEND request, the own overflow policy always replaces the requested one.
            bufferOverflow = ownOverflow;
        }
        // If the context, capacity and policy all end up unchanged, this instance is returned and
        // no new flow is built.
        if (Objects2.areEqual(combined, ownContext) && capacity == ownCapacity && bufferOverflow == ownOverflow) {
            return this;
        }
        return fuseWith(combined, capacity, bufferOverflow);
    }

    public Flow3 getFusedFlow() {
        return null;
    }

    /**
     * Must return a flow of the same kind carrying exactly the given settings.
     */
    public abstract m70 fuseWith(ho0 coroutineContext, int capacity, ex bufferOverflow);

    public abstract Object produce(ChannelJob channelJob, ResumeHandle continuation);

    public ChannelReceiver produceIn(ro0 scope) {
        int i = this.capacity;
        // The -3 marker becomes -2 before the channel is created.
        if (i == -3) {
            i = -2;
        }
        CollectToLambda block = new CollectToLambda((byte) 1, null, this);
        ChannelExtraCapacity channel = FlowUtils.createChannel(i, 4, this.onBufferOverflow);
        ho0 coroutineContext = ContextChecks.newContext(scope, this.context);
        // The ChannelJob is both the running coroutine and the returned receiver, and the block
        // sends into its channel.
        ChannelJob producerCoroutine = new ChannelJob(coroutineContext, channel);
        producerCoroutine.start(StartMode.ATOMIC, producerCoroutine, block);
        return producerCoroutine;
    }

    @Override
    public String toString() {
        // For example, an unlabelled flow with capacity 5 and otherwise default settings prints as
        // ClassName[capacity=5].
        ArrayList arrayList = new ArrayList(4);
        String label = getLabel();
        if (label != null) {
            arrayList.add(label);
        }
        if (this.context != MainDispatcher.INSTANCE) {
            arrayList.add("context=" + this.context);
        }
        int i = this.capacity;
        if (i != -3) {
            arrayList.add("capacity=" + i);
        }
        if (this.onBufferOverflow != ex.SUSPEND) {
            arrayList.add("onBufferOverflow=" + this.onBufferOverflow);
        }
        return getClass().getSimpleName() + '[' + ListUtils.join(arrayList, ", ", null, null, null, 62) + ']';
    }
}
