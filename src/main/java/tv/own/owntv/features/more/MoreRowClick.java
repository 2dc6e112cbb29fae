/*
 * Runs the click action for one row of the More screen. It first passes that row's MoreRow
 * constant to the navigator callback, then writes a follow-up value into the shared page state,
 * and returns Unit. The byte variant fixed at construction picks the row, so one class serves six
 * rows.
 */
package tv.own.owntv.features.more;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Click handlers of the More rows; the variant picks the row.
public final class MoreRowClick implements Function0 {
    /**
     * Picks the branch in invoke. Variants 0 and 1 write Boolean.TRUE, 2 to 4 write the matching
     * MorePage, and any other byte falls to the local sync branch.
     */
    public final byte variant;
    public final Function1 navigator;
    public final MutableState pageState;

    public MoreRowClick(Function1 action, MutableState mutableState, byte t) {
        this.variant = t;
        this.navigator = action;
        this.pageState = mutableState;
    }

    @Override
    public final Object invoke() {
        byte t = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.pageState;
        Function1 action = this.navigator;
        // Each branch calls the navigator before it writes the page state.
        switch (t) {
            case 0:
                action.invoke(MoreRow.ERROR_LOG);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                action.invoke(MoreRow.ABOUT);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                action.invoke(MoreRow.FAVORITES);
                mutableState.setValue(MorePage.FAVORITES);
                return unit;
            case 3:
                action.invoke(MoreRow.HISTORY);
                mutableState.setValue(MorePage.HISTORY);
                return unit;
            case 4:
                action.invoke(MoreRow.BACKUP);
                mutableState.setValue(MorePage.BACKUP);
                return unit;
            // Reached by variant 5 and by every byte not listed above, including negatives.
            default:
                action.invoke(MoreRow.LOCAL_SYNC);
                mutableState.setValue(MorePage.LOCAL_SYNC);
                return unit;
        }
    }
}
