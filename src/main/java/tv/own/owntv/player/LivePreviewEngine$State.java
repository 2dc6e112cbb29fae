package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * State of one live preview cell's playback engine.
 */
public enum LivePreviewEngine$State {

    /** The engine is not loading a stream. */
    IDLE,

    /** The engine is connecting or waiting for video. */
    LOADING,

    /** Video is playing. */
    PLAYING,

    /** The stream failed. */
    ERROR;

    /**
     * Built once at class init; declaration order gives IDLE ordinal 0 through ERROR ordinal 3.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
