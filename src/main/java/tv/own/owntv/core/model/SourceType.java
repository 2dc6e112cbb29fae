package tv.own.owntv.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Kind of a content source. The `sources.type` column holds the constant name (read back with
 * valueOf), so renaming a constant changes stored text.
 */
public enum SourceType {
    XTREAM,
    M3U,
    STALKER,
    LOCAL_BACKUP;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
