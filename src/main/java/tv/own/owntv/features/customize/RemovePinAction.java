/*
 * Switches the PIN editor to removal: on invoke it stores the given FocusRequester in pinState,
 * then sets pinEdit to PinEdit.REMOVE.
 */
package tv.own.owntv.features.customize;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemovePinAction implements Function0 {

    public final FocusRequester modifier;

    public final MutableState pinState;

    public final MutableState pinEdit;

    public RemovePinAction(FocusRequester modifier, MutableState pinState, MutableState pinEdit) {
        this.modifier = modifier;
        this.pinState = pinState;
        this.pinEdit = pinEdit;
    }

    @Override
    public final Object invoke() {
        // Unlike PinEditAction, this leaves the typed text and flags as they are.
        pinState.setValue(modifier);
        pinEdit.setValue(PinEdit.REMOVE);
        return Unit.INSTANCE;
    }

}
