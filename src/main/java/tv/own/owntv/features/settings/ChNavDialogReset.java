/*
 * A single Function0 sits behind many dialog buttons. invoke writes one fixed value into the given
 * MutableState and returns Unit, and the byte variant chooses that value. Depending on the
 * variant, the same state receives a ChNavDialog, AddMode, RecordingDialog, Dialog or SubDialog
 * constant. Each caller therefore pairs a variant with a state that holds that enum, so that code
 * reading the state can cast it back.
 */
package tv.own.owntv.features.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Dialog dismiss and open handlers; the variant picks the target value.
public final class ChNavDialogReset implements Function0 {
    public final MutableState dialogState;
    /**
     * Ranges are as follows: 0 to 5 write ChNavDialog, 6 to 9 AddMode, 10 and 11 RecordingDialog,
     * 25 SubDialog, and 12 to 24, 26 to 28 and everything else Dialog.
     */
    public final byte variant;

    public ChNavDialogReset(MutableState mutableState, byte t) {
        this.variant = t;
        this.dialogState = mutableState;
    }

    @Override
    public final Object invoke() {
        byte t = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.dialogState;
        switch (t) {
            case 0:
                mutableState.setValue(ChNavDialog.NONE);
                return unit;
            case 1:
                mutableState.setValue(ChNavDialog.NONE);
                return unit;
            // Variant 2 is the only ChNavDialog case that opens a dialog instead of closing one;
            // it switches to RESET.
            case 2:
                mutableState.setValue(ChNavDialog.RESET);
                return unit;
            case 3:
                mutableState.setValue(ChNavDialog.NONE);
                return unit;
            case 4:
                mutableState.setValue(ChNavDialog.NONE);
                return unit;
            case 5:
                mutableState.setValue(ChNavDialog.NONE);
                return unit;
            // Variants 6 and 8 select REMOTE and WEB, while 7 and 9 both select MANUAL.
            case 6:
                mutableState.setValue(AddMode.REMOTE);
                return unit;
            case 7:
                mutableState.setValue(AddMode.MANUAL);
                return unit;
            case 8:
                mutableState.setValue(AddMode.WEB);
                return unit;
            case 9:
                mutableState.setValue(AddMode.MANUAL);
                return unit;
            case 10:
                // Variants 10 and 11 both return the recording dialog state to NONE.
                mutableState.setValue(RecordingDialog.NONE);
                return unit;
            case 11:
                mutableState.setValue(RecordingDialog.NONE);
                return unit;
            case 12:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 13:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 14:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 15:
                mutableState.setValue(Dialog.NONE);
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
            case 23:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 24:
                mutableState.setValue(Dialog.NONE);
                return unit;
            // Only variant 25 closes a subtitle sub-dialog, writing SubDialog.NONE instead of
            // Dialog.NONE.
            case 25:
                mutableState.setValue(SubDialog.NONE);
                return unit;
            case 26:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 27:
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 28:
                mutableState.setValue(Dialog.NONE);
                return unit;
            // Catches every byte without its own case, such as 29, 127 or any negative, and closes
            // the main settings Dialog.
            default:
                mutableState.setValue(Dialog.NONE);
                return unit;
        }
    }
}
