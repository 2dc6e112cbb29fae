package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdater2 implements Function0 {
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

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        LiveRailItem liveRailItem = this.holder;
        ChannelsViewModel channelsViewModel = this.scope;
        // Kind 0 launches job 14 for any filter. Other kinds launch job 13 only for
        // CategoryFilter2 or CustomId keys.
        switch (this.kind) {
            case 0:
                ContentFilter contentFilter = liveRailItem.key;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(channelsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SourceJob(channelsViewModel, contentFilter, null, (byte) 14));
                // The state is cleared right after launch returns, without waiting for the job.
                // The other branch clears it even when nothing was launched.
                mutableState.setValue(null);
                return unit;
            default:
                ContentFilter contentFilter2 = liveRailItem.key;
                if (contentFilter2 instanceof CategoryFilter2 || (contentFilter2 instanceof CustomId)) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(channelsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SourceJob(channelsViewModel, contentFilter2, null, (byte) 13));
                }
                mutableState.setValue(null);
                return unit;
        }
    }
}
