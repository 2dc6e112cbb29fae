/*
 * Lists what opens on start: home, the last channel, favorites, or a chosen specific channel.
 */
package tv.own.owntv.core.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StartupMode {
    HOME,
    LAST_CHANNEL,
    FAVORITES,
    SPECIFIC_CHANNEL;

    private static final EnumEntries entries;
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
