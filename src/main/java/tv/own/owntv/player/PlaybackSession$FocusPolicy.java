package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/** How playback answers audio-focus loss. */
public enum PlaybackSession$FocusPolicy {
    /** Lower the volume. */
    DUCK,
    /** Pause playback. */
    PAUSE;

    /**
     * Built once from values(): DUCK first, PAUSE second, matching declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
