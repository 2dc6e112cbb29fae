package tv.own.owntv.player;

import unnamed.ObservableList;
import unnamed.Objects2;
import unnamed.PlaybackErrorLogKindCompanion;

/** Kind of entry in the playback error log. */
public enum PlaybackErrorLog$Kind {
    ERROR,
    EVENT,
    REPORT;

    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());
    /**
     * A single Companion instance is created during enum class initialization and shared by all
     * callers.
     */
    public static final PlaybackErrorLogKindCompanion Companion = new PlaybackErrorLogKindCompanion();

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
