package tv.own.owntv.player;

import unnamed.ObservableList;
import unnamed.Objects2;

/**
 * Which playback engine is currently producing frames in the player view.
 */
public enum StreamEngine {

    /** libmpv. */
    MPV,

    /** Media3 ExoPlayer. */
    EXOPLAYER;

    /**
     * Declaration order gives MPV ordinal 0 and EXOPLAYER ordinal 1.
     */
    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
