package tv.own.owntv.player;

import unnamed.ObservableList;
import unnamed.Objects2;

/**
 * Whether a track label belongs to an audio or a subtitle track.
 */
public enum TrackLabelKind {
    /**
     * AUDIO is declared first, so it has ordinal 0.
     */
    AUDIO,
    SUBTITLE;

    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
