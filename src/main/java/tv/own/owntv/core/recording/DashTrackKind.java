/*
 * Enumerates the kinds of track a DASH stream can hold, with an entries list built once from
 * values().
 */
package tv.own.owntv.core.recording;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DashTrackKind {
    VIDEO,
    AUDIO,
    MUXED,
    UNKNOWN;

    private static final EnumEntries entries;
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
