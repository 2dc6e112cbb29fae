package tv.own.owntv.core.sync.local;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum SyncDirection {
    SEND, RECEIVE, MERGE;

    /**
     * Built once from values(); entries list SEND, RECEIVE, MERGE in that order.
     */
    private static final ObservableList $ENTRIES = Objects2.entriesOf(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
