package tv.own.owntv.features.downloads;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** Creates the tab selection state, starting on the LIVE tab. */
public final class DefaultTabProvider implements Function0 {
    @Override
    public Object invoke() {
        // LIVE is declared first in DownloadsTab, so the screen opens there.
        return SnapshotStateKt.mutableStateOf(DownloadsTab.LIVE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
