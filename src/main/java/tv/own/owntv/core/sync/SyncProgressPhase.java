package tv.own.owntv.core.sync;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum SyncProgressPhase {
    PREPARING,
    CONNECTING,
    SYNCING,
    MEASURING_CONNECTIONS;

    /**
     * Entries mirror values(), so their order is the declaration order shown here.
     */
    private static final ObservableList $ENTRIES = Objects2.entriesOf(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
