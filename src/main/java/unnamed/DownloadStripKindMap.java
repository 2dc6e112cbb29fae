/*
 * Gives each listed DownloadStripKind constant a case number from 1 to 4 when the class loads, so
 * a switch can branch on these numbers instead of on ordinals.
 */
package unnamed;

import tv.own.owntv.core.download.DownloadStripKind;

// Ordinal-to-case table used by switches over DownloadStripKind.
public abstract class DownloadStripKindMap {
    public static final int[] $SwitchMap$tv$own$owntv$core$download$DownloadStripKind;

    static {
        // The array is sized to the enum's current constant count, and any constant not assigned
        // below keeps 0, which falls to the switch's default branch.
        int[] map = new int[DownloadStripKind.values().length];
        // Each assignment has its own guard, so a constant that no longer exists skips only its
        // own entry instead of failing class initialization.
        try {
            map[DownloadStripKind.DOWNLOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStripKind.QUEUED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStripKind.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DownloadStripKind.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$download$DownloadStripKind = map;
    }
}
