package tv.own.owntv.core.player;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Which playback engine is tried first, or used alone, for a source or for live and VOD playback.
 * Stored by name (valueOf) in settings and on sources.
 */
public enum EnginePreference {
    /** ExoPlayer first, mpv as the fallback. */
    EXO_FIRST,
    /** mpv first, ExoPlayer as the fallback. */
    MPV_FIRST,
    /** ExoPlayer only. */
    EXO_ONLY,
    /** mpv only. */
    MPV_ONLY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
