package tv.own.owntv.player;

import unnamed.ObservableList;
import unnamed.Objects2;

/**
 * How the server's HTTP response refused playback.
 */
public enum OwnTVPlayer$HttpRefusal {
    /**
     * NONE is declared first, so it takes ordinal 0 and leads values().
     */
    NONE,
    /** The server refused outright. */
    HARD,
    /** The server reported that it is busy. */
    BUSY;

    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
