/*
 * Names the three content sections of a panel, live, movies and series, with a cached entries
 * list.
 */
package tv.own.owntv.core.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PanelSection {
    LIVE,
    MOVIES,
    SERIES;

    private static final EnumEntries entries;
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
