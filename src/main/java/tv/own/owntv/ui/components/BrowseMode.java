package tv.own.owntv.ui.components;

import unnamed.ObservableList;
import unnamed.Objects2;

/**
 * Declaration order gives FOLDER ordinal 0 and FILE ordinal 1.
 */
public enum BrowseMode {
    FOLDER,
    FILE;

    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
