package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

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
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
