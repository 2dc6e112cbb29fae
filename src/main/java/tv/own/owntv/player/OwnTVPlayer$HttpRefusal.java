package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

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

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
