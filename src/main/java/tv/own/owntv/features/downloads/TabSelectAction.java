/*
 * Holds one tab and a shared selection state. Each invoke writes that tab into the state, so every
 * reader of the same state then sees this tab as selected.
 */
package tv.own.owntv.features.downloads;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Selects the given downloads tab. */
public final class TabSelectAction implements Function0 {
    public final DownloadsTab tab;
    public final MutableState selection;

    public TabSelectAction(DownloadsTab tab, MutableState selection) {
        this.tab = tab;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        DownloadsTab tab = this.tab;
        selection.setValue(tab);
        return Unit.INSTANCE;
    }
}
