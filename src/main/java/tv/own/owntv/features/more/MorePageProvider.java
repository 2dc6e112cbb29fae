package tv.own.owntv.features.more;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Creates an initial state chosen by {@code pageIndex}: 0 the root page,
 * 1 the settings row, anything else the live user-data tab.
 */
public final class MorePageProvider implements Function0 {
    public final byte pageIndex;

    public MorePageProvider(byte pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public Object invoke() {
        // Only 0 and 1 have their own branches. Every other byte, including negative values such
        // as -1, yields a state holding UserDataTab.LIVE.
        switch (this.pageIndex) {
            case 0:
                return SnapshotStateKt.mutableStateOf(MorePage.ROOT, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(MoreRow.SETTINGS, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(UserDataTab.LIVE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
