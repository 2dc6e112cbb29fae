package tv.own.owntv.features.more;

import unnamed.ObservableList;
import unnamed.Objects2;

enum MorePage {
    ROOT,
    FAVORITES,
    HISTORY,
    BACKUP,
    LOCAL_SYNC;
    /**
     * getEntries() holds the pages in declaration order, with ROOT first.
     */
    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
