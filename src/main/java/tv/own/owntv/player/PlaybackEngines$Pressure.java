/*
 * Names three levels of resource pressure, declared from NONE to CRITICAL, so their ordinals rise
 * in that order.
 */
package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/** Resource pressure across the playback engines. */
public enum PlaybackEngines$Pressure {
    NONE,
    LOW,
    CRITICAL;

    /**
     * Built once from values(), so getEntries returns the same ordered list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
