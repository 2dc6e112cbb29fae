package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;

public final class ItemsLaunchCollector extends m70 {
    public final Iterable items;

    public ItemsLaunchCollector(Iterable items, CoroutineContext context, int capacity, ex overflow) {
        super(context, capacity, overflow);
        this.items = items;
    }

    /**
     * The defaults are MainDispatcher, capacity -2 and SUSPEND on overflow.
     */
    public ItemsLaunchCollector(Iterable items) {
        this(items, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, -2, ex.SUSPEND);
    }

    @Override
    public final Object f(ChannelJob channelJob, Continuation continuation) {
        EventWrapper eventWrapper = new EventWrapper(channelJob);
        for (Flow3 flow : (Iterable<Flow3>) this.items) {
            // Each flow is launched as its own child of channelJob. All of them emit into the one
            // shared eventWrapper, so their values interleave.
            kotlinx.coroutines.BuildersKt.launch(channelJob, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineStateMachine(flow, eventWrapper, null, (byte) 12));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final m70 g(CoroutineContext context, int capacity, ex overflow) {
        // Copies keep the same items and change only context, capacity and overflow.
        return new ItemsLaunchCollector(this.items, context, capacity, overflow);
    }

    @Override
    public final ChannelProducer i(CoroutineScope scope) {
        AppTaskContinuation appTaskContinuation = new AppTaskContinuation((byte) 1, null, this);
        ContentChangeListener channel = FlowUtils2.createChannel(this.m, 4, ex.SUSPEND);
        CoroutineContext context = ContextChecks.newCoroutineContext(scope, this.l);
        ChannelJob channelJob = new ChannelJob(context, channel);
        channelJob.start(CoroutineStart.DEFAULT, channelJob, appTaskContinuation);
        return channelJob;
    }
}
