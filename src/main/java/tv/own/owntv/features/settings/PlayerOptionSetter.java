/*
 * Opens the dialog for one player option when invoked, after copying the settings list's current
 * scroll offset into a shared int state. A fixed byte mode chooses among 30 targets: modes 0 to 28
 * each name one dialog, and every other value falls to LIVE_ENGINE_SOURCES. The scroll state, int
 * state and dialog state are shared objects handed in by the caller. The class only reads the
 * first and writes the other two.
 */
package tv.own.owntv.features.settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.ScrollState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerOptionSetter implements Function0 {
    /**
     * Set once; for example, mode 3 always opens ZOOM and mode 16 always opens SEEK_STEP.
     */
    public final byte mode;
    public final MutableState dialogState;
    /**
     * Read on every invoke. ScrollState.getValue returns the current scroll offset in pixels, so
     * the saved value reflects the list position at the moment of the click, not at construction.
     */
    public final ScrollState scrollState;
    /**
     * Holds that offset. It is always overwritten before the dialog state changes.
     */
    public final MutableIntState settingsHost;

    /**
     * Argument order differs from field order, with the mode byte last; PinResetAction uses the
     * same constructor shape.
     */
    public PlayerOptionSetter(ScrollState scrollState, MutableIntState activeSlotTracker, MutableState mutableState, byte b) {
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
        // Remembers the current list position, then opens the dialog for the mode
        switch (this.mode) {
            // Each case repeats the same two steps and only the Dialog constant differs, so a new
            // option needs a new case with the same pair of calls in the same order.
            case 0:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.FORGET_FIXES);
                return unit;
            case 1:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.EXTERNAL_PLAYER);
                return unit;
            case 2:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.MAX_QUALITY);
                return unit;
            case 3:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.ZOOM);
                return unit;
            case 4:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.RESET_SAVED_ZOOM);
                return unit;
            case 5:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.AFR_PAUSE);
                return unit;
            case 6:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.VOD_BUFFER);
                return unit;
            case 7:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.VOD_TIMEOUT);
                return unit;
            case 8:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.VOD_RECONNECTS);
                return unit;
            // Several options come as a value dialog plus a sources dialog: modes 10 and 11, 12
            // and 13, and 14 and 15.
            case 9:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.TIMESHIFT_WINDOW);
                return unit;
            case 10:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.LIVE_LATENCY);
                return unit;
            case 11:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.LIVE_LATENCY_SOURCES);
                return unit;
            case 12:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.LIVE_PREROLL);
                return unit;
            case 13:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.LIVE_PREROLL_SOURCES);
                return unit;
            case 14:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.LIVE_TUNE_TIMEOUT);
                return unit;
            case 15:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.LIVE_TUNE_TIMEOUT_SOURCES);
                return unit;
            case 16:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.SEEK_STEP);
                return unit;
            case 17:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.LIVE_REWIND_STEP);
                return unit;
            case 18:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.MULTIVIEW_TILES);
                return unit;
            case 19:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.MINI_PLAYER);
                return unit;
            case 20:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.VOLUME);
                return unit;
            case 21:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.RESET_SAVED_VOLUME);
                return unit;
            case 22:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.AUDIO_SYNC);
                return unit;
            case 23:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.RESET_SAVED_AUDIO_DELAY);
                return unit;
            case 24:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.AUDIO_LANG);
                return unit;
            case 25:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.SUB_LANG);
                return unit;
            case 26:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.SUB_STYLE);
                return unit;
            case 27:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.LIVE_ENGINE);
                return unit;
            case 28:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.RESUME);
                return unit;
            // Any mode from 29 upward, or below 0, lands here. This is the only path in this class
            // that opens LIVE_ENGINE_SOURCES.
            default:
                activeSlotTracker.setIntValue(scrollState.getValue());
                mutableState.setValue(Dialog.LIVE_ENGINE_SOURCES);
                return unit;
        }
    }
}
