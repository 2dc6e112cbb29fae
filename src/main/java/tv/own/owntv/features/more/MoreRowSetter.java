package tv.own.owntv.features.more;

import unnamed.id7;
import unnamed.j42;
import unnamed.x14;

/**
 * Every kind, 0 through 7 or any other byte, writes the received row into $selectedRow. $kind only
 * tells instances apart and never changes the effect.
 */
public final class MoreRowSetter implements j42 {
    public final byte $kind;
    public final x14 $selectedRow;

    public MoreRowSetter(x14 selectedRow, byte kind) {
        $kind = kind;
        $selectedRow = selectedRow;
    }

    @Override
    public final Object b(Object rowArg) {
        byte kind = this.$kind;
        id7 unit = id7.a;
        x14 selectedRow = this.$selectedRow;
        // A rowArg that is not a MoreRow throws ClassCastException here, while null passes the
        // cast and is written as is.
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
