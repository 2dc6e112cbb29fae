package tv.own.owntv.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How the home screen shows a row of live channels (recent or favourite channels): CARDS shows the
 * channels themselves, ON_NOW shows what is on now on them. A row in a mode with nothing to show
 * is hidden.
 */
public enum HomeLiveRowMode {
    CARDS,
    ON_NOW;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
