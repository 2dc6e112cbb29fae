/*
 * Tags each playback error log entry as an error, an event or a report, and exposes a cached
 * entries list and a companion object.
 */
package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import unnamed.PlaybackErrorLogKindCompanion;

/** Kind of entry in the playback error log. */
public enum PlaybackErrorLog$Kind {
    ERROR,
    EVENT,
    REPORT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * A single companion instance created when the enum class loads.
     */
    public static final PlaybackErrorLogKindCompanion Companion = new PlaybackErrorLogKindCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
