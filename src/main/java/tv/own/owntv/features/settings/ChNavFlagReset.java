/*
 * Updates two states in a fixed order: first the flag or pending value, then the dialog. Variant 0
 * clears the pending value and closes the channel-navigation dialog. Variant 1 sets the flag to
 * false and moves on to the CAPTURE dialog. Every other byte clears the pending value and closes
 * the main settings Dialog.
 */
package tv.own.owntv.features.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Clears a pending value and switches the dialog; the variant picks which.
public final class ChNavFlagReset implements Function0 {
    public final MutableState dialogState;
    /**
     * Holds a nullable pending value in most variants, but a Boolean in variant 1.
     */
    public final MutableState flagState;
    public final byte variant;

    public ChNavFlagReset(MutableState mutableState, MutableState mutableState2, byte t) {
        this.variant = t;
        this.flagState = mutableState;
        this.dialogState = mutableState2;
    }

    @Override
    public final Object invoke() {
        byte t = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.dialogState;
        MutableState mutableState2 = this.flagState;
        switch (t) {
            case 0:
                mutableState2.setValue(null);
                mutableState.setValue(ChNavDialog.NONE);
                return unit;
            case 1:
                // Variant 1 stores FALSE rather than null, so the flag remains a non-null Boolean
                // while capture starts.
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(ChNavDialog.CAPTURE);
                return unit;
            case 2:
                // Variants 2 to 5 and the default branch do the same thing.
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
            default:
                mutableState2.setValue(null);
                mutableState.setValue(Dialog.NONE);
                return unit;
        }
    }
}
