package tv.own.owntv.core.settings;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum SettingsRepository$GuideView {
    GRID,
    ON_NOW,
    TIMELINE;

    /**
     * Created at class load; every getEntries call returns this same instance.
     */
    private static final ObservableList entries;
    static {
        entries = Objects2.entriesOf(values());
    }

    public static ObservableList getEntries() {
        return entries;
    }
}
