package tv.own.owntv.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A row of the home screen. The saved home layout lists rows by constant name (names that are no
 * constant are skipped when read), so renaming a constant changes stored text.
 */
public enum HomeRow {
    HERO,
    TRENDING,
    RECENT_CHANNELS,
    FAVORITE_CHANNELS,
    CONTINUE_MOVIES,
    CONTINUE_SERIES;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
