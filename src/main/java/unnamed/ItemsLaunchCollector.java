package unnamed;

/**
 * Merges a collection of Flow3 sources into one channel-backed flow. On collection, f launches one
 * coroutine per item through dr7.N on the shared ChannelJob, and each forwards into one
 * EventWrapper around that job. g rebuilds the collector with a new context, capacity and overflow
 * policy, and i creates and starts the producing ChannelJob.
 */
public final class ItemsLaunchCollector extends m70 {
    public final Iterable items;

    public ItemsLaunchCollector(Iterable items, ho0 context, int capacity, ex overflow) {
        super(context, capacity, overflow);
        this.items = items;
    }

    public ItemsLaunchCollector(Iterable items) {
        // The defaults are MainDispatcher, capacity -2 and SUSPEND overflow.
        this(items, MainDispatcher.INSTANCE, -2, ex.SUSPEND);
    }

    @Override
    public final Object f(ChannelJob channelJob, an0 continuation) {
        EventWrapper eventWrapper = new EventWrapper(channelJob);
        for (Flow3 flow : (Iterable<Flow3>) this.items) {
            // The launches are not awaited, so f returns once every coroutine is started; an empty
            // iterable starts none.
            dr7.N(channelJob, null, null, new CoroutineStateMachine(flow, eventWrapper, null, (byte) 12), 3);
        }
        return id7.a;
    }

    @Override
    public final m70 g(ho0 context, int capacity, ex overflow) {
        return new ItemsLaunchCollector(this.items, context, capacity, overflow);
    }

    @Override
    public final ChannelProducer i(ro0 scope) {
        AppTaskContinuation appTaskContinuation = new AppTaskContinuation((byte) 1, null, this);
        // The channel size comes from m, which is inherited from m70.
        ContentChangeListener channel = FlowUtils.createChannel(this.m, 4, ex.SUSPEND);
        ho0 context = ContextChecks.newCoroutineContext(scope, this.l);
        ChannelJob channelJob = new ChannelJob(context, channel);
        channelJob.start(uo0.DEFAULT, channelJob, appTaskContinuation);
        return channelJob;
    }
}
