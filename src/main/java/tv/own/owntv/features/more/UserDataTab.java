package tv.own.owntv.features.more;

import unnamed.ObservableList;
import unnamed.Objects2;

enum UserDataTab {
    LIVE,
    MOVIES,
    SERIES;
    /**
     * getEntries() lists these tabs in declaration order, with LIVE first.
     */
    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
