package tv.own.owntv.ui.components;

import unnamed.ObservableList;
import unnamed.Objects2;

/**
 * Visual style of a button.
 */
public enum OwnTVButtonStyle {
    /**
     * PRIMARY is declared first, so it has ordinal 0.
     */
    PRIMARY,
    SECONDARY;

    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
