package tv.own.owntv.core.stalker;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum StalkerEpgLoader$Method {
    BULK,
    PER_CHANNEL;

    /**
     * Built once from values(), so entries follow declaration order; reordering constants reorders
     * them.
     */
    private static final ObservableList $ENTRIES = Objects2.entriesOf(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
