package tv.own.owntv.core.sync;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum SyncPhase {
    LIVE,
    MOVIES,
    SERIES;

    /**
     * Taken once from values(); adding a phase appends it after SERIES in entries.
     */
    private static final ObservableList $ENTRIES = Objects2.entriesOf(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
