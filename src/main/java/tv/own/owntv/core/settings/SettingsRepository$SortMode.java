package tv.own.owntv.core.settings;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum SettingsRepository$SortMode {
    PLAYLIST,
    ALPHA,
    RATING,
    DATE_ADDED;

    /**
     * Built at class load from values(); getEntries returns this same instance.
     */
    private static final ObservableList entries;
    static {
        entries = Objects2.entriesOf(values());
    }

    public static ObservableList getEntries() {
        return entries;
    }
}
