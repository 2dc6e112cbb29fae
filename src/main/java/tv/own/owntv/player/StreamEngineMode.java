package tv.own.owntv.player;

import unnamed.ObservableList;
import unnamed.Objects2;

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
    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
