package tv.own.owntv.core.player;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The engine a movie or episode is pinned to after it played (or failed) on it: stored by name
 * ("MPV", "EXO") as the enginePin of its playback_quirks row.
 */
public enum VodEnginePin {
    /** mpv. */
    MPV,
    /** ExoPlayer. */
    EXO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
