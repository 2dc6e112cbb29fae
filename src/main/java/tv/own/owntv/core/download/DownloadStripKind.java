package tv.own.owntv.core.download;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Which state a download is shown in on the downloads strip: running, waiting in the queue,
 * paused by the user, or failed.
 */
public enum DownloadStripKind {
    DOWNLOADING,
    QUEUED,
    PAUSED,
    FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
