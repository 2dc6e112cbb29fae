package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

// Flow operator over an upstream Flow3: collects it directly when the caller's
// context allows it, otherwise through the base channel-based collection.
public abstract class SuspendingCollector extends m70 {
    public final Flow3 source;

    public SuspendingCollector(int capacity, ex onBufferOverflow, CoroutineContext context, Flow3 source) {
        super(context, capacity, onBufferOverflow);
        this.source = source;
    }

    @Override
    public final Object b(FlowCollector collector, Continuation continuation) {
        // Only when m is -3 are the direct paths tried. Otherwise collection goes through the base
        // class.
        if (this.m == -3) {
            CoroutineContext callerContext = continuation.getContext();
            CoroutineContext collectContext = this.l;
            CoroutineContext preferredContext;
            if (!(Boolean) collectContext.O(new FactoryDispatcher((byte) 8), Boolean.FALSE)) {
                preferredContext = callerContext.plus(collectContext);
            } else {
                preferredContext = FlowConstraints.merge(callerContext, collectContext, false);
            }
            // When merging leaves the caller's context unchanged, the source is collected directly
            // into the collector.
            if (kotlin.jvm.internal.Intrinsics.areEqual(preferredContext, callerContext)) {
                Object collected = collectValue(collector, continuation);
                // COROUTINE_SUSPENDED passes through. Any completed result is replaced by Unit.INSTANCE.
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
            StateEqualityPolicy elementKey = StateEqualityPolicy.KEY;
            // When only the StateEqualityPolicy.KEY element matches, collection runs in
            // preferredContext with the collector adapted to the caller's context.
            if (kotlin.jvm.internal.Intrinsics.areEqual(preferredContext.G(elementKey), callerContext.G(elementKey))) {
                Object collected = Collections3.invokeWithContext(preferredContext, Collections3.adapt(collector, continuation.getContext()), new CoroutineStateMachine((byte) 11, null, this), continuation);
                return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
            }
        }
        Object collected = super.b(collector, continuation);
        return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
    }

    @Override
    public final Object f(ChannelJob channel, Continuation continuation) {
        // The channel is wrapped so that the source emits into it.
        Object collected = collectValue(new EventWrapper(channel), continuation);
        return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
    }

    public Object collectValue(FlowCollector collector, Continuation continuation) {
        Object collected = this.source.collectInto(collector, continuation);
        return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        // For example, "src -> base description", with the source shown first.
        return this.source + " -> " + super.toString();
    }
}
