package tv.own.owntv.features.downloads;

import unnamed.AppHelpersKt;
import unnamed.ValueSupplier2;

/** Creates the tab selection state, starting on the LIVE tab. */
public final class DefaultTabProvider implements ValueSupplier2 {
    @Override
    public Object get() {
        // LIVE is declared first in DownloadsTab, so the screen opens there.
        return AppHelpersKt.createMutableState(DownloadsTab.LIVE);
    }
}
