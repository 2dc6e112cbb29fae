package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/** Kind of item the sleep timer ends with. */
public enum SleepTimer$EndKind {

    /**
     * FILM is declared first, so it has ordinal 0.
     */
    FILM,

    EPISODE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
