/*
 * Names the two loading methods, BULK and PER_CHANNEL; getEntries returns one EnumEntries list
 * built once from values().
 */
package tv.own.owntv.core.stalker;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StalkerEpgLoader$Method {
    BULK,
    PER_CHANNEL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
