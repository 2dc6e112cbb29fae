package tv.own.owntv.player;

import unnamed.ObservableList;
import unnamed.Objects2;

/** How playback answers audio-focus loss. */
public enum PlaybackSession$FocusPolicy {
    /** Lower the volume. */
    DUCK,
    /** Pause playback. */
    PAUSE;

    /**
     * Built once from values(): DUCK first, PAUSE second, matching declaration order.
     */
    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
