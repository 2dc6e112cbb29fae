package tv.own.owntv.core.settings;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum SettingsRepository$ResumeMode {
    AUTO,
    ASK,
    NEVER;

    /**
     * Created once from values(); reordering constants changes ordinals and this order.
     */
    private static final ObservableList entries;
    static {
        entries = Objects2.entriesOf(values());
    }

    public static ObservableList getEntries() {
        return entries;
    }
}
