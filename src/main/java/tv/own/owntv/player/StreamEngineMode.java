package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * User-visible playback engine path: why the current engine was chosen.
 */
public enum StreamEngineMode {

    /** Automatic routing. */
    NORMAL,

    /** mpv was requested first. */
    PREFERRED,

    /** ExoPlayer is used as a fallback. */
    FALLBACK,

    /** Handed off because of image subtitles. */
    IMAGE_SUBTITLE_HANDOFF;

    /**
     * Built once at class init; NORMAL comes first and IMAGE_SUBTITLE_HANDOFF last, following
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
