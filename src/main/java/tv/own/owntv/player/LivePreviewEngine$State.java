package tv.own.owntv.player;

import unnamed.ObservableList;
import unnamed.Objects2;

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
    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
