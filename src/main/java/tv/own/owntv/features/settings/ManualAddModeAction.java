/*
 * Click handler that sets the shared add-mode state to MANUAL, whatever argument it is invoked
 * with.
 */
package tv.own.owntv.features.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ManualAddModeAction implements Function1 {
    public final MutableState addModeState;

    public ManualAddModeAction(MutableState addModeState) {
        this.addModeState = addModeState;
    }

    @Override
    public final Object invoke(Object obj) {
        AddMode addMode;
        Object anchoredGroup = obj;
        // Throws NullPointerException on a null argument; the argument is otherwise ignored.
        anchoredGroup.getClass();
        addMode = AddMode.MANUAL;
        MutableState mutableState = this.addModeState;
        mutableState.setValue(addMode);
        return Unit.INSTANCE;
    }
}
