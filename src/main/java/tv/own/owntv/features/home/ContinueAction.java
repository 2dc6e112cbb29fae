package tv.own.owntv.features.home;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum ContinueAction {
    RESUME,
    PLAY,
    NEXT_UP,
    LAST_CHANNEL;
    /**
     * getEntries() follows declaration order, so reordering these constants changes their
     * ordinals.
     */
    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
