package tv.own.owntv.features.more;

import unnamed.h42;
import unnamed.id7;
import unnamed.j42;
import unnamed.x14;

/**
 * Runs one of three actions chosen by $kind. The types of receiver and argument depend on the
 * kind, and a mismatch throws ClassCastException only when a() runs.
 */
public final class MoreTabAction implements h42 {
    public final byte $kind;
    public final Object $receiver;
    public final Object $argument;

    public MoreTabAction(Object receiver, Object argument, byte kind) {
        $kind = kind;
        $receiver = receiver;
        $argument = argument;
    }

    @Override
    public final Object a() {
        byte kind = this.$kind;
        id7 unit = id7.a;
        Object argument = this.$argument;
        Object receiver = this.$receiver;
        switch (kind) {
            case 0:
                {
                    ((j42) receiver).b((MoreRow) argument);
                    return unit;
                }
            case 1:
                {
                    // Selects SETTINGS before calling onOpenSettings, so the row is already
                    // selected when that callback runs.
                    j42 onRowSelected = (j42) receiver;
                    h42 onOpenSettings = (h42) argument;
                    onRowSelected.b(MoreRow.SETTINGS);
                    onOpenSettings.a();
                    return unit;
                }
            default:
                {
                    // Here the roles swap: receiver is the UserDataTab and argument is the state
                    // it is written into.
                    UserDataTab tab = (UserDataTab) receiver;
                    ((x14) argument).setValue(tab);
                    return unit;
                }
        }
    }
}
