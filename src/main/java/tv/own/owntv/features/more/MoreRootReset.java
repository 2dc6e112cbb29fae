/*
 * Wraps a MutableState so that calling it with no arguments sets that state to MorePage.ROOT and
 * returns Unit. The stored $kind byte picks a switch case, but every case, including default,
 * makes the same write.
 */
package tv.own.owntv.features.more;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MoreRootReset implements Function0 {
    public final byte $kind;
    /**
     * Holds the state object itself, not a snapshot of its value, so each invoke writes into
     * whatever state was passed at construction.
     */
    public final MutableState $activePage;

    public MoreRootReset(MutableState activePage, byte kind) {
        $kind = kind;
        $activePage = activePage;
    }

    @Override
    public final Object invoke() {
        byte kind = this.$kind;
        Unit unit = Unit.INSTANCE;
        MutableState activePage = this.$activePage;
        switch (kind) {
            case 0:
                activePage.setValue(MorePage.ROOT);
                return unit;
            case 1:
                activePage.setValue(MorePage.ROOT);
                return unit;
            case 2:
                activePage.setValue(MorePage.ROOT);
                return unit;
            default:
                activePage.setValue(MorePage.ROOT);
                return unit;
        }
    }
}
