/*
 * Labels four sync progress states, from PREPARING to MEASURING_CONNECTIONS; getEntries returns
 * them in declared order from one list built at class load.
 */
package tv.own.owntv.core.sync;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SyncProgressPhase {
    PREPARING,
    CONNECTING,
    SYNCING,
    MEASURING_CONNECTIONS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
