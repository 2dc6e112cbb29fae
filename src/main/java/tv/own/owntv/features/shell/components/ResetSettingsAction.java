/*
 * Returns the settings screen to its start: the tab goes to ROOT, the flag to false, and the
 * pending and selection states to null, in that order, on each invoke.
 */
package tv.own.owntv.features.shell.components;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetSettingsAction implements Function0 {
    public final MutableState tabState;
    public final MutableState flagState;
    public final MutableState pendingState;
    public final MutableState selectionState;

    public ResetSettingsAction(final MutableState tabState, final MutableState flagState, final MutableState pendingState, final MutableState selectionState) {
        this.tabState = tabState;
        this.flagState = flagState;
        this.pendingState = pendingState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        this.tabState.setValue(SettingsTab.ROOT);
        // The literal false is boxed to Boolean.FALSE, the same value MultiStepAction's default
        // branch stores.
        this.flagState.setValue(false);
        this.pendingState.setValue(null);
        this.selectionState.setValue(null);
        return Unit.INSTANCE;
    }
}
