package tv.own.owntv.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Kind of a catalog item. Stored by constant name (DAOs bind name() and read it back with
 * valueOf), so renaming a constant changes stored text.
 */
public enum MediaType {
    LIVE,
    MOVIE,
    SERIES,
    EPISODE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
