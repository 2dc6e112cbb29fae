package tv.own.owntv.core.tv;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum TvProviderSurface {
    WATCH_NEXT,
    RECENT_LIVE;

    /**
     * Entries come from values(), listing WATCH_NEXT before RECENT_LIVE as declared.
     */
    private static final ObservableList $ENTRIES = Objects2.entriesOf(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
