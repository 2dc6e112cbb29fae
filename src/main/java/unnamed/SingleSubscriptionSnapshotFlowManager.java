/*
 * Manages a single snapshot subscription and double-buffers its change sets. The constructor adds
 * an observer to a shared list in db6 under that list's lock and wraps the observer as flow.
 * getSnapshotFlow records the subscription and returns flowForDebugger. onSnapshot, locked on
 * children, promotes pending into snapshot and swaps current with spare. onEvent and onUnsubscribe
 * clear the in-progress fields, and close disposes flow and clears all state.
 */
package unnamed;

public final class SingleSubscriptionSnapshotFlowManager extends SourceNode {
    public ISpannableStringBuilderImpl current;
    public final ConfigurationWrapper flow;
    public final FlowHolder flowForDebugger = new FlowHolder(this, (byte) 27);
    public Object pending;
    public Object snapshot;
    public ISpannableStringBuilderImpl spare;
    public SnapshotSubscription subscription;

    public SingleSubscriptionSnapshotFlowManager() {
        super((byte) 1);
        ComposableLambdaDispatch observer = new ComposableLambdaDispatch(this, (byte) 29);
        db6.b(db6.a);
        synchronized (db6.c) {
            db6.h = ListUtils.plus(db6.h, observer);
        }
        this.flow = new ConfigurationWrapper(observer);
    }

    @Override
    public final void close() {
        this.flow.dispose();
        this.pending = null;
        this.current = null;
        synchronized (this.children) {
            this.subscription = null;
            this.snapshot = null;
            this.spare = null;
        }
    }

    @Override
    public final ObservableFlow getSnapshotFlow(SnapshotSubscription subscription) {
        SnapshotSubscription existing = this.subscription;
        // A different subscription is only reported here; it still replaces the earlier one on the
        // next line.
        if (existing != null && !existing.equals(subscription)) {
            ErrorReporter.report("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = subscription;
        return this.flowForDebugger;
    }

    @Override
    public final void onEvent(SnapshotEvent snapshotEvent) {
        // Because pending and current are cleared first, the onSnapshot call that follows sets
        // snapshot to null and drops spare.
        this.subscription = null;
        this.pending = null;
        this.current = null;
        onSnapshot();
    }

    @Override
    public final void onSnapshot() {
        synchronized (this.children) {
            this.snapshot = this.pending;
            ISpannableStringBuilderImpl latest = this.current;
            if (latest == null) {
                this.spare = null;
            } else {
                // The spare buffer is created lazily on the first swap.
                if (this.spare == null) {
                    ISpannableStringBuilderImpl emptySet = ArrayCopy.emptyArraySet;
                    this.spare = new ISpannableStringBuilderImpl();
                }
                // Swap the buffers so the spare one collects the next changes.
                ISpannableStringBuilderImpl previous = this.spare;
                this.spare = latest;
                this.current = previous;
            }
        }
    }

    @Override
    public final void onUnsubscribe(SnapshotSubscription subscription) {
        this.pending = null;
        this.current = null;
    }
}
