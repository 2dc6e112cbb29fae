/*
 * Three directions for a local sync, SEND, RECEIVE or MERGE, exposed as an entries list cached
 * once.
 */
package tv.own.owntv.core.sync.local;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SyncDirection {
    SEND, RECEIVE, MERGE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
