package tv.own.owntv.core.settings;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum SettingsRepository$NavMenuMode {
    DYNAMIC,
    STATIC;

    /**
     * Created once at class load; getEntries always returns this instance.
     */
    private static final ObservableList entries;
    static {
        entries = Objects2.entriesOf(values());
    }

    public static ObservableList getEntries() {
        return entries;
    }
}
