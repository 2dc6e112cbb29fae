package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/** Decoder family behind the current video renderer. */
public enum DecoderKind {

    /**
     * HARDWARE is declared first, so it has ordinal 0 and leads values().
     */
    HARDWARE,

    SOFTWARE,

    /** The decoder is known by name but not proven hardware or software. */
    NAMED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
