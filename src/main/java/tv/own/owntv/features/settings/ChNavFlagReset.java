package tv.own.owntv.features.settings;

import unnamed.h42;
import unnamed.id7;
import unnamed.x14;

// Clears a pending value and switches the dialog; the variant picks which.
public final class ChNavFlagReset implements h42 {
    /**
     * The flag is always written before the dialog switches. Variant 0 targets ChNavDialog, and
     * the others target Dialog.
     */
    public final x14 dialogState;
    public final x14 flagState;
    public final byte variant;

    public ChNavFlagReset(x14 mutableState, x14 mutableState2, byte t) {
        this.variant = t;
        this.flagState = mutableState;
        this.dialogState = mutableState2;
    }

    @Override
    public final Object a() {
        byte t = this.variant;
        id7 unit = id7.a;
        x14 mutableState = this.dialogState;
        x14 mutableState2 = this.flagState;
        switch (t) {
            case 0:
                mutableState2.setValue(null);
                mutableState.setValue(ChNavDialog.NONE);
                return unit;
            // This is the only variant that sets the flag to FALSE instead of null and opens
            // CAPTURE rather than closing.
            case 1:
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(ChNavDialog.CAPTURE);
                return unit;
            case 2:
                mutableState2.setValue(null);
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 3:
                mutableState2.setValue(null);
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 4:
                mutableState2.setValue(null);
                mutableState.setValue(Dialog.NONE);
                return unit;
            case 5:
                mutableState2.setValue(null);
                mutableState.setValue(Dialog.NONE);
                return unit;
            // This catches 6 and any other unlisted byte, and behaves like variants 2 to 5.
            default:
                mutableState2.setValue(null);
                mutableState.setValue(Dialog.NONE);
                return unit;
        }
    }
}
