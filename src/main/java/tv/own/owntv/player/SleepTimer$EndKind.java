package tv.own.owntv.player;

import unnamed.ObservableList;
import unnamed.Objects2;

/** Kind of item the sleep timer ends with. */
public enum SleepTimer$EndKind {

    /**
     * FILM is declared first, so it has ordinal 0.
     */
    FILM,

    EPISODE;

    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
