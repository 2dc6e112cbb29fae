package tv.own.owntv.player;

import unnamed.ObservableList;
import unnamed.Objects2;

/** Resource pressure across the playback engines. */
public enum PlaybackEngines$Pressure {
    /**
     * compareTo follows declaration order, so NONE < LOW < CRITICAL.
     */
    NONE,
    LOW,
    CRITICAL;

    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
