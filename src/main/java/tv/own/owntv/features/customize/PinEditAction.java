/*
 * Opens the PIN editor in set or change mode with a fresh entry state. When invoked, it stores the
 * given FocusRequester into modifierState, clears pinText, sets confirmFlag and visibleFlag to
 * false, and then writes PinEdit.SET for mode 0 or PinEdit.CHANGE for any other mode.
 */
package tv.own.owntv.features.customize;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinEditAction implements Function0 {

    // 0 starts setting a PIN, any other value starts changing it
    public final byte mode;

    public final FocusRequester modifier;

    public final MutableState pinText;

    public final MutableState confirmFlag;

    public final MutableState visibleFlag;

    public final MutableState pinEdit;

    public final MutableState modifierState;

    public PinEditAction(FocusRequester modifier, MutableState modifierState, MutableState pinText, MutableState confirmFlag, MutableState visibleFlag, MutableState pinEdit, byte mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.modifierState = modifierState;
        this.pinText = pinText;
        this.confirmFlag = confirmFlag;
        this.visibleFlag = visibleFlag;
        this.pinEdit = pinEdit;
    }

    @Override
    public final Object invoke() {
        // Both branches reset the same four states before writing pinEdit, so the editor always
        // starts with empty text and both flags off; only the PinEdit value differs.
        switch (mode) {
        case 0:
            modifierState.setValue(modifier);
            pinText.setValue("");
            confirmFlag.setValue(false);
            visibleFlag.setValue(false);
            pinEdit.setValue(PinEdit.SET);
            return Unit.INSTANCE;
        default:
            modifierState.setValue(modifier);
            pinText.setValue("");
            confirmFlag.setValue(false);
            visibleFlag.setValue(false);
            pinEdit.setValue(PinEdit.CHANGE);
            return Unit.INSTANCE;
        }
    }

}
