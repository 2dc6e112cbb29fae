/*
 * Names three sync phases, LIVE, MOVIES and SERIES, and exposes them in declared order through a
 * cached entries list.
 */
package tv.own.owntv.core.sync;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SyncPhase {
    LIVE,
    MOVIES,
    SERIES;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
