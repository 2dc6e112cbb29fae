/*
 * Opens one of four dialogs chosen by a fixed byte mode, after saving the settings list's current
 * scroll offset into the shared int state. Mode 0 opens RESET_LIVE_PINS, 1 opens VOD_ENGINE, 2
 * opens VOD_ENGINE_SOURCES, and any other value opens RESET_PINS.
 */
package tv.own.owntv.features.settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.ScrollState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinResetAction implements Function0 {
    public final byte mode;
    public final MutableState dialogState;
    public final ScrollState scrollState;
    /**
     * Receives the ScrollState's pixel offset on every invoke. It is written before the dialog
     * state, so the offset is already in place when the dialog change is seen.
     */
    public final MutableIntState settingsHost;

    public PinResetAction(ScrollState scrollState, MutableIntState activeSlotTracker, MutableState mutableState, byte b) {
        this.mode = b;
        this.scrollState = scrollState;
        this.settingsHost = activeSlotTracker;
        this.dialogState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.dialogState;
        MutableIntState activeSlotTracker = this.settingsHost;
        ScrollState scrollState = this.scrollState;
        switch (this.mode) {
            case 0:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.RESET_LIVE_PINS);
                return unit;
            case 1:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.VOD_ENGINE);
                return unit;
            case 2:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.VOD_ENGINE_SOURCES);
                return unit;
            // Covers mode 3 and every other byte, so an unexpected mode opens the reset-pins
            // dialog rather than doing nothing.
            default:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.RESET_PINS);
                return unit;
        }
    }
}
