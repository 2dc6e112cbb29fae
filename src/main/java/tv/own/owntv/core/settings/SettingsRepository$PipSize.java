package tv.own.owntv.core.settings;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum SettingsRepository$PipSize {
    SMALL,
    MEDIUM,
    LARGE;

    /**
     * Built from values() at class load; ordering follows constant declaration order.
     */
    private static final ObservableList entries;
    static {
        entries = Objects2.entriesOf(values());
    }

    public static ObservableList getEntries() {
        return entries;
    }
}
