package tv.own.owntv.core.settings;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum SettingsRepository$CatchupTimezone {
    DEVICE,
    MANUAL;

    /**
     * Built once from values(); getEntries always hands back this instance.
     */
    private static final ObservableList entries;
    static {
        entries = Objects2.entriesOf(values());
    }

    public static ObservableList getEntries() {
        return entries;
    }
}
