package tv.own.owntv.features.more;

import unnamed.h42;
import unnamed.id7;
import unnamed.j42;
import unnamed.x14;

// Click handlers of the More rows; the variant picks the row.
public final class MoreRowClick implements h42 {
    /**
     * The variant must be 0 to 5; any other value falls through to the LOCAL_SYNC row.
     */
    public final byte variant;
    public final j42 navigator;
    public final x14 pageState;

    public MoreRowClick(j42 action, x14 mutableState, byte t) {
        this.variant = t;
        this.navigator = action;
        this.pageState = mutableState;
    }

    @Override
    public final Object a() {
        byte t = this.variant;
        id7 unit = id7.a;
        x14 mutableState = this.pageState;
        j42 action = this.navigator;
        // The navigator runs before the page state changes. Variants 0 and 1 write Boolean.TRUE,
        // while the others write a MorePage value.
        switch (t) {
            case 0:
                action.b(MoreRow.ERROR_LOG);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                action.b(MoreRow.ABOUT);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                action.b(MoreRow.FAVORITES);
                mutableState.setValue(MorePage.FAVORITES);
                return unit;
            case 3:
                action.b(MoreRow.HISTORY);
                mutableState.setValue(MorePage.HISTORY);
                return unit;
            case 4:
                action.b(MoreRow.BACKUP);
                mutableState.setValue(MorePage.BACKUP);
                return unit;
            default:
                action.b(MoreRow.LOCAL_SYNC);
                mutableState.setValue(MorePage.LOCAL_SYNC);
                return unit;
        }
    }
}
