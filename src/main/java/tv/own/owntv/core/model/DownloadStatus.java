package tv.own.owntv.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * State of a VOD download. The `downloads.status` column holds the constant name (read back with
 * valueOf); queued and running rows are the ones resumed at start, and the downloads screen
 * groups completed and failed ones.
 */
public enum DownloadStatus {
    QUEUED,
    RUNNING,
    PAUSED,
    COMPLETED,
    FAILED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
