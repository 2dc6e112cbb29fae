/*
 * A callback whose byte op picks its action. Ops 0 and 1 both treat the argument as an Integer
 * index into the list held in state, then open the sheet for that item's filter. Every other op,
 * including op 2 set by the two-argument constructor, treats the argument as a query string. state
 * holds a List for the index ops, and the query op writes a Boolean into it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final byte op;
    public final PlayerViewModel controller;
    public final MutableState state;

    public StateUpdater(MutableState mutableState, PlayerViewModel playerViewModel, byte op) {
        this.op = op;
        this.state = mutableState;
        this.controller = playerViewModel;
    }

    public StateUpdater(PlayerViewModel playerViewModel, MutableState mutableState) {
        this.op = (byte) 2;
        this.controller = playerViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        byte op = this.op;
        MutableState mutableState = this.state;
        PlayerViewModel playerViewModel = this.controller;
        switch (op) {
            case 0:
                FilterOption liveRailItem = (FilterOption) ListUtils.getOrNull(((Integer) value).intValue(), (List) mutableState.getValue());
                // When the list lookup yields null, no sheet is shown and the call still returns
                // Unit.
                if (liveRailItem != null) {
                    playerViewModel.showSheet(liveRailItem.filter);
                }
                return unit;
            case 1:
                FilterOption liveRailItem2 = (FilterOption) ListUtils.getOrNull(((Integer) value).intValue(), (List) mutableState.getValue());
                if (liveRailItem2 != null) {
                    playerViewModel.showSheet(liveRailItem2.filter);
                }
                return unit;
            default:
                String query = (String) value;
                // launch only schedules the PlaybackCoroutine in the view model's scope, so state
                // becomes false at once, before the query work has finished.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaybackCoroutine(playerViewModel, query, null, (byte) 19));
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
