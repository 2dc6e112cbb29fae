package tv.own.owntv.features.settings;

import unnamed.Action;
import unnamed.AnchoredGroup;
import unnamed.MutableState;
import unnamed.Unit;

public final class ManualAddModeAction implements Action {
    public final MutableState addModeState;

    public ManualAddModeAction(MutableState addModeState) {
        this.addModeState = addModeState;
    }

    @Override
    public final Object invoke(Object obj) {
        AddMode addMode;
        AnchoredGroup anchoredGroup = (AnchoredGroup) obj;
        anchoredGroup.getClass();
        addMode = AddMode.MANUAL;
        MutableState mutableState = this.addModeState;
        mutableState.setValue(addMode);
        return Unit.INSTANCE;
    }
}
