package tv.own.owntv.player;

import unnamed.ObservableList;
import unnamed.Objects2;

/** Decoder family behind the current video renderer. */
public enum DecoderKind {

    /**
     * HARDWARE is declared first, so it has ordinal 0 and leads values().
     */
    HARDWARE,

    SOFTWARE,

    /** The decoder is known by name but not proven hardware or software. */
    NAMED;

    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
