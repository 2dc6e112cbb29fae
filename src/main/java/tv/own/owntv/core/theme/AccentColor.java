package tv.own.owntv.core.theme;

import unnamed.ObservableList;
import unnamed.Objects2;

/** The app's accent colour. */
public enum AccentColor {
    TEAL, BLUE, VIOLET, GREEN, AMBER;

    /**
     * Entries follow declaration order, so TEAL is always the first colour listed.
     */
    private static final ObservableList $ENTRIES = Objects2.entriesOf(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
