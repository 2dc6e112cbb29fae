/*
 * Runs one of two actions for a live rail item, chosen by kind, and returns Unit. Kind 0 launches
 * a SourceJob tagged 14 for the item's filter in the view model's scope; any other kind launches
 * one tagged 13, and only when the filter is a CategoryFilter2 or CustomId.
 */
package unnamed;

public final class StateUpdater2 implements ValueSupplier2 {
    public final byte kind;
    public final ChannelsViewModel scope;
    public final LiveRailItem holder;
    public final MutableState state;

    public StateUpdater2(ChannelsViewModel channelsViewModel, LiveRailItem liveRailItem, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.scope = channelsViewModel;
        this.holder = liveRailItem;
        this.state = mutableState;
    }

    @Override // unnamed.ValueSupplier2
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        LiveRailItem liveRailItem = this.holder;
        ChannelsViewModel channelsViewModel = this.scope;
        switch (this.kind) {
            case 0:
                ContentFilter contentFilter = liveRailItem.key;
                BuildersKt.launch(ScopeProvider.viewModelScope(channelsViewModel), null, null, new SourceJob(channelsViewModel, contentFilter, null, (byte) 14), 3);
                // launch returns without waiting, so the state is set to null as soon as the job
                // is started, not when it ends.
                mutableState.setValue(null);
                return unit;
            default:
                ContentFilter contentFilter2 = liveRailItem.key;
                if (contentFilter2 instanceof CategoryFilter2 || (contentFilter2 instanceof CustomId)) {
                    BuildersKt.launch(ScopeProvider.viewModelScope(channelsViewModel), null, null, new SourceJob(channelsViewModel, contentFilter2, null, (byte) 13), 3);
                }
                // Cleared even when the filter type caused no job to be launched.
                mutableState.setValue(null);
                return unit;
        }
    }
}
