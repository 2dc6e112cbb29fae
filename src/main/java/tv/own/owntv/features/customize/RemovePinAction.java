package tv.own.owntv.features.customize;

import unnamed.cz1;
import unnamed.h42;
import unnamed.id7;
import unnamed.x14;

/**
 * Click action that targets the given modifier and switches the edit mode to REMOVE.
 */
public final class RemovePinAction implements h42 {

    public final cz1 modifier;

    public final x14 pinState;

    public final x14 pinEdit;

    public RemovePinAction(cz1 modifier, x14 pinState, x14 pinEdit) {
        this.modifier = modifier;
        this.pinState = pinState;
        this.pinEdit = pinEdit;
    }

    @Override
    public final Object a() {
        pinState.setValue(modifier);
        pinEdit.setValue(PinEdit.REMOVE);
        return id7.a;
    }

}
