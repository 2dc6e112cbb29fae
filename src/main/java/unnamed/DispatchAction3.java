package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import tv.own.owntv.features.settings.SettingsColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * One action whose behaviour is chosen by kind; p0–p5 and the receiver's type depend on kind.
 */
public final class DispatchAction3 implements Function1 {
    public final byte kind;
    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final Object p5;

    public DispatchAction3(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, byte kind) {
        this.kind = kind;
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (kind) {
            case 0: {
                PlaybackGate gate = (PlaybackGate) p0;
                CoroutineScope scope = (CoroutineScope) p1;
                ChannelsViewModel vm = (ChannelsViewModel) p2;
                ChannelSource category = (ChannelSource) p3;
                FocusRequester itemFr = (FocusRequester) p4;
                FocusRequester headerFr = (FocusRequester) p5;
                int listIndex = (Integer) receiver;
                // An index outside the list gives a null channel, and its null id is still passed
                // to the launched task.
                ChannelEntity channel = (ChannelEntity) ListUtils.getOrNull(listIndex, gate.getState().channels);
                Long longValue = channel != null ? channel.id : null;
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CancelJobContinuation(longValue, gate, vm, category, listIndex, itemFr, headerFr, null));
                return Unit.INSTANCE;
            }
            case 1: {
                ScopeHolder2 modifierThresholds1 = (ScopeHolder2) p0;
                Function0 selectionTargetFinder = (Function0) p1;
                State focusState = (State) p2;
                State trackedTargetId = (State) p3;
                MutableState hasScopedFocus = (MutableState) p4;
                MutableState scopeWasEntered = (MutableState) p5;
                FocusRequester focusCoordinator = (FocusRequester) receiver;
                // The branches are exclusive: focusState true disables the modifier; an untracked
                // target records the coordinator and marks the scope entered; otherwise the
                // modifier is re-enabled.
                if (((Boolean) focusState.getValue()).booleanValue()) {
                    modifierThresholds1.setEnabled(false);
                } else if (!((Boolean) trackedTargetId.getValue()).booleanValue()) {
                    selectionTargetFinder.invoke();
                    hasScopedFocus.setValue(focusCoordinator);
                    scopeWasEntered.setValue(Boolean.TRUE);
                } else {
                    modifierThresholds1.setEnabled(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState valueState = (MutableState) p0;
                State hueState = (MutableState) p1;
                State alphaState = (MutableState) p2;
                Function1 onChange = (Function1) p3;
                MutableState red = (MutableState) p4;
                MutableState green = (MutableState) p5;
                Float updatedReceiver = (Float) receiver;
                // Stored first, so the hex string below is built from the new value together with
                // the current hue and alpha.
                valueState.setValue(updatedReceiver);
                SettingsColorKt.applyColor(onChange, red, green,
                        ColorPaletteKt.toHexString(
                                ((Number) valueState.getValue()).floatValue(),
                                ((Number) hueState.getValue()).floatValue(),
                                ((Number) alphaState.getValue()).floatValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
