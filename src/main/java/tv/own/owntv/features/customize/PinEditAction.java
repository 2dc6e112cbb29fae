package tv.own.owntv.features.customize;

import unnamed.cz1;
import unnamed.h42;
import unnamed.id7;
import unnamed.x14;

/**
 * Starts a PIN edit. The mode is the last constructor argument, even though it is the first field.
 */
public final class PinEditAction implements h42 {

    // 0 starts setting a PIN, any other value starts changing it
    public final byte mode;

    public final cz1 modifier;

    public final x14 pinText;

    public final x14 confirmFlag;

    public final x14 visibleFlag;

    public final x14 pinEdit;

    public final x14 modifierState;

    public PinEditAction(cz1 modifier, x14 modifierState, x14 pinText, x14 confirmFlag, x14 visibleFlag, x14 pinEdit, byte mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.modifierState = modifierState;
        this.pinText = pinText;
        this.confirmFlag = confirmFlag;
        this.visibleFlag = visibleFlag;
        this.pinEdit = pinEdit;
    }

    @Override
    public final Object a() {
        switch (mode) {
        case 0:
            modifierState.setValue(modifier);
            pinText.setValue("");
            confirmFlag.setValue(false);
            visibleFlag.setValue(false);
            pinEdit.setValue(PinEdit.SET);
            return id7.a;
        default:
            modifierState.setValue(modifier);
            pinText.setValue("");
            confirmFlag.setValue(false);
            visibleFlag.setValue(false);
            pinEdit.setValue(PinEdit.CHANGE);
            return id7.a;
        }
    }

}
