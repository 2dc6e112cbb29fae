/*
 * Two surfaces, WATCH_NEXT and RECENT_LIVE, listed in declared order through a cached EnumEntries
 * instance.
 */
package tv.own.owntv.core.tv;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TvProviderSurface {
    WATCH_NEXT,
    RECENT_LIVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
