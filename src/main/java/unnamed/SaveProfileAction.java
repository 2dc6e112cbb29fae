package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The profile form's save button: hands the form's values as they stand when pressed to onSave
 * (name trimmed, avatar preset, kids flag, PIN). The PIN is "" when its removal is switched on,
 * null when the field is left empty (the PIN stays as it is) and the typed digits otherwise, as
 * ProfilesViewModel.editProfile takes it.
 */
public final class SaveProfileAction implements Function0 {
    public final Function4 onSave;
    public final MutableState nameState;
    public final MutableIntState avatarSlots;
    public final MutableState kidsState;
    public final MutableState removePinState;
    public final MutableState pinState;

    public SaveProfileAction(Function4 onSave, MutableState nameState, MutableIntState avatarSlots, MutableState kidsState,
            MutableState removePinState, MutableState pinState) {
        this.onSave = onSave;
        this.nameState = nameState;
        this.avatarSlots = avatarSlots;
        this.kidsState = kidsState;
        this.removePinState = removePinState;
        this.pinState = pinState;
    }

    @Override
    public Object invoke() {
        String pin = (String) this.pinState.getValue();
        if (((Boolean) this.removePinState.getValue()).booleanValue()) {
            pin = "";
        } else if (pin.length() == 0) {
            pin = null;
        }
        this.onSave.invoke(((String) this.nameState.getValue()).trim(), Integer.valueOf(this.avatarSlots.getIntValue()),
                this.kidsState.getValue(), pin);
        return Unit.INSTANCE;
    }
}
