package tv.own.owntv.core.sync;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum TrendingActivityTracker$Stage {
    STARTING,
    RECEIVED,
    PREPARING,
    MATCHING_MOVIES,
    MATCHING_SERIES,
    LOADING_SEASONS,
    ENRICHING,
    PUBLISHING;

    /**
     * Entries come from values(), so inserting a stage shifts the position of every later one.
     */
    private static final ObservableList $ENTRIES = Objects2.entriesOf(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
