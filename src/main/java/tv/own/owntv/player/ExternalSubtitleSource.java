package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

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
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
