package tv.own.owntv.features.more;

import unnamed.ObservableList;
import unnamed.Objects2;

/** Rows of the More root menu. */
enum MoreRow {
    SETTINGS,
    FAVORITES,
    HISTORY,
    BACKUP,
    LOCAL_SYNC,
    ERROR_LOG,
    ABOUT;
    /**
     * getEntries() lists the root menu rows in declaration order, with SETTINGS first.
     */
    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
