package tv.own.owntv.core.companion;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * What the companion web page served on the LAN is for: adding a source, restoring or downloading
 * a backup, uploading an image, entering the TMDB key or config, the OpenSubtitles config, or a
 * local sync with another device. Constant order follows the switch maps over it.
 */
public enum CompanionMode {
    ADD_SOURCE,
    BACKUP_RESTORE,
    BACKUP_DOWNLOAD,
    IMAGE_UPLOAD,
    TMDB_KEY,
    TMDB_CONFIG,
    OPEN_SUBTITLES_CONFIG,
    LOCAL_SYNC;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
