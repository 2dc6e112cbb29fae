package tv.own.owntv.player;

import unnamed.ObservableList;
import unnamed.Objects2;

/**
 * Where a subtitle track added from outside the stream came from.
 */
public enum ExternalSubtitleSource {

    /** A subtitle file chosen from local storage. */
    LOCAL,

    /** A subtitle found through OpenSubtitles. */
    OPENSUBTITLES;

    /**
     * Built once when the enum class initializes; getEntries() returns this same instance every
     * time.
     */
    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
