package tv.own.owntv.core.theme;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum ThemeMode {
    SYSTEM,
    DARK,
    LIGHT;

    /**
     * Entries come from values(), listing SYSTEM, DARK and LIGHT in that order.
     */
    private static final ObservableList $ENTRIES = Objects2.entriesOf(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
