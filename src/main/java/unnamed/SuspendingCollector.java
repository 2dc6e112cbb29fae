/*
 * b() chooses one of three collection routes. It collects in place when the combined context
 * equals the caller's context. It uses Collections3.invokeWithContext when the two contexts share
 * the StateEqualityPolicy.KEY element, and otherwise falls back to super.b. Both the in-place
 * route and f() end in collectValue, which collects source.
 */
package unnamed;

// Flow operator over an upstream Flow3: collects it directly when the caller's
// context allows it, otherwise through the base channel-based collection.
public abstract class SuspendingCollector extends m70 {
    public final Flow3 source;

    public SuspendingCollector(int capacity, ex onBufferOverflow, ho0 context, Flow3 source) {
        super(context, capacity, onBufferOverflow);
        this.source = source;
    }

    @Override
    public final Object b(Continuation2 collector, an0 continuation) {
        // Only when m equals -3 is a direct route tried; any other value goes straight to super.b.
        if (this.m == -3) {
            ho0 callerContext = continuation.g();
            ho0 collectContext = this.l;
            ho0 preferredContext;
            // The result of folding collectContext with a FactoryDispatcher decides whether the
            // contexts are combined with B or with FlowConstraints.merge.
            if (!(Boolean) collectContext.O(new FactoryDispatcher((byte) 8), Boolean.FALSE)) {
                preferredContext = callerContext.B(collectContext);
            } else {
                preferredContext = FlowConstraints.merge(callerContext, collectContext, false);
            }
            if (Objects2.equal(preferredContext, callerContext)) {
                Object collected = collectValue(collector, continuation);
                // A suspension marker is passed through unchanged, and any other result becomes
                // id7.a.
                return collected == so0.COROUTINE_SUSPENDED ? collected : id7.a;
            }
            StateEqualityPolicy elementKey = StateEqualityPolicy.KEY;
            if (Objects2.equal(preferredContext.G(elementKey), callerContext.G(elementKey))) {
                Object collected = Collections3.invokeWithContext(preferredContext, Collections3.adapt(collector, continuation.g()), new CoroutineStateMachine((byte) 11, null, this), continuation);
                return collected == so0.COROUTINE_SUSPENDED ? collected : id7.a;
            }
        }
        Object collected = super.b(collector, continuation);
        return collected == so0.COROUTINE_SUSPENDED ? collected : id7.a;
    }

    @Override
    public final Object f(ChannelJob channel, an0 continuation) {
        // Wraps the channel in an EventWrapper so that source values are collected into the
        // channel.
        Object collected = collectValue(new EventWrapper(channel), continuation);
        return collected == so0.COROUTINE_SUSPENDED ? collected : id7.a;
    }

    public Object collectValue(Continuation2 collector, an0 continuation) {
        Object collected = this.source.collectInto(collector, continuation);
        return collected == so0.COROUTINE_SUSPENDED ? collected : id7.a;
    }

    @Override
    public final String toString() {
        return this.source + " -> " + super.toString();
    }
}
