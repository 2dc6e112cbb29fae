package tv.own.owntv.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How the home screen shows the trending row: HERO as the large featured banner, POSTERS as a
 * row of poster cards.
 */
public enum HomeTrendingStyle {
    HERO,
    POSTERS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
