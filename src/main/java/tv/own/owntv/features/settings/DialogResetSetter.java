/*
 * Sets the shared dialog state to a value chosen by a fixed byte mode, as a no-argument callback.
 * Modes 9, 10, 11, 12, 14 and 15 switch to LIVE_ENGINE_SOURCES, VOD_ENGINE_SOURCES,
 * LIVE_TUNE_TIMEOUT_SOURCES, LIVE_LATENCY_SOURCES, LIVE_LATENCY_SOURCE and LIVE_PREROLL_SOURCES
 * respectively. Every other mode, including any value above 22 or below 0, sets Dialog.NONE and so
 * only closes the current dialog. Unlike PinResetAction and PlayerOptionSetter, it never writes a
 * scroll position before changing the dialog.
 */
package tv.own.owntv.features.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogResetSetter implements Function0 {
    /**
     * Fixed per instance. Instances with different modes can share one dialog state, and each
     * writes only its own target.
     */
    public final byte mode;
    public final MutableState dialogState;

    public DialogResetSetter(MutableState mutableState, byte b) {
        this.mode = b;
        this.dialogState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.dialogState;
        // For example, mode 14 sets LIVE_LATENCY_SOURCE (singular) while mode 12 sets
        // LIVE_LATENCY_SOURCES, and mode 13 between them closes the dialog.
        switch (this.mode) {
            case 0:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 1:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 2:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 3:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 4:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 5:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 6:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 7:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 8:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 9:
                mutableState.setValue(Dialog.LIVE_ENGINE_SOURCES);
                return unit;
            case 10:
                mutableState.setValue(Dialog.VOD_ENGINE_SOURCES);
                return unit;
            case 11:
                mutableState.setValue(Dialog.LIVE_TUNE_TIMEOUT_SOURCES);
                return unit;
            case 12:
                mutableState.setValue(Dialog.LIVE_LATENCY_SOURCES);
                return unit;
            case 13:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 14:
                mutableState.setValue(Dialog.LIVE_LATENCY_SOURCE);
                return unit;
            case 15:
                mutableState.setValue(Dialog.LIVE_PREROLL_SOURCES);
                return unit;
            case 16:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 17:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 18:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 19:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 20:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 21:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 22:
                mutableState.setValue(Dialog.NONE);
                return unit;
            // The default catches every byte from 23 upward and all negative bytes, all of which
            // close the dialog.
            default:
                mutableState.setValue(Dialog.NONE);
                return unit;
        }
    }
}
