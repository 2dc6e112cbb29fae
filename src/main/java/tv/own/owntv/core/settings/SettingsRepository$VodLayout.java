package tv.own.owntv.core.settings;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum SettingsRepository$VodLayout {
    SEPARATE,
    CINEMATIC;

    /**
     * Created once from values(), in declaration order, and shared by getEntries.
     */
    private static final ObservableList entries;
    static {
        entries = Objects2.entriesOf(values());
    }

    public static ObservableList getEntries() {
        return entries;
    }
}
