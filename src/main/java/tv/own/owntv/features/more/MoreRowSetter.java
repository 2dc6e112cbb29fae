/*
 * Adapts a MutableState into a one-argument callback: invoke casts its argument to MoreRow, stores
 * it in $selectedRow and returns Unit. MoreScreen builds one of these per spine row, each with a
 * different $kind byte from 1 to 7, and every case, including default, makes the same write.
 */
package tv.own.owntv.features.more;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MoreRowSetter implements Function1 {
    public final byte $kind;
    public final MutableState $selectedRow;

    public MoreRowSetter(MutableState selectedRow, byte kind) {
        $kind = kind;
        $selectedRow = selectedRow;
    }

    @Override
    public final Object invoke(Object rowArg) {
        byte kind = this.$kind;
        Unit unit = Unit.INSTANCE;
        MutableState selectedRow = this.$selectedRow;
        // The cast runs before the switch, so an argument that is not a MoreRow throws
        // ClassCastException whatever $kind holds, while a null argument passes the cast and is
        // stored as null.
        MoreRow row = (MoreRow) rowArg;
        switch (kind) {
            case 0:
                {
                    selectedRow.setValue(row);
                    return unit;
                }
            case 1:
                {
                    selectedRow.setValue(row);
                    return unit;
                }
            case 2:
                {
                    selectedRow.setValue(row);
                    return unit;
                }
            case 3:
                {
                    selectedRow.setValue(row);
                    return unit;
                }
            case 4:
                {
                    selectedRow.setValue(row);
                    return unit;
                }
            case 5:
                {
                    selectedRow.setValue(row);
                    return unit;
                }
            case 6:
                {
                    selectedRow.setValue(row);
                    return unit;
                }
            default:
                {
                    selectedRow.setValue(row);
                    return unit;
                }
        }
    }
}
