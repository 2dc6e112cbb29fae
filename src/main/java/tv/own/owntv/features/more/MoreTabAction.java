/*
 * Packs three zero-argument actions into one class, chosen by $kind. Kind 0 passes $argument as a
 * MoreRow to the Function1 in $receiver. Kind 1 reports MoreRow.SETTINGS through $receiver and
 * then runs $argument. Any other kind writes the UserDataTab in $receiver into the MutableState in
 * $argument.
 */
package tv.own.owntv.features.more;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MoreTabAction implements Function0 {
    public final byte $kind;
    public final Object $receiver;
    public final Object $argument;

    public MoreTabAction(Object receiver, Object argument, byte kind) {
        $kind = kind;
        $receiver = receiver;
        $argument = argument;
    }

    @Override
    public final Object invoke() {
        byte kind = this.$kind;
        Unit unit = Unit.INSTANCE;
        Object argument = this.$argument;
        Object receiver = this.$receiver;
        switch (kind) {
            case 0:
                {
                    ((Function1) receiver).invoke((MoreRow) argument);
                    return unit;
                }
            case 1:
                {
                    // Selection is reported before settings open, so the SETTINGS row is selected
                    // before onOpenSettings runs.
                    Function1 onRowSelected = (Function1) receiver;
                    Function0 onOpenSettings = (Function0) argument;
                    onRowSelected.invoke(MoreRow.SETTINGS);
                    onOpenSettings.invoke();
                    return unit;
                }
            default:
                {
                    // Here the roles swap: the receiver is the value and the argument is the state
                    // it is written to.
                    UserDataTab tab = (UserDataTab) receiver;
                    ((MutableState) argument).setValue(tab);
                    return unit;
                }
        }
    }
}
