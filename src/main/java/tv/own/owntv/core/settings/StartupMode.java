package tv.own.owntv.core.settings;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum StartupMode {
    HOME,
    LAST_CHANNEL,
    FAVORITES,
    SPECIFIC_CHANNEL;

    /**
     * Created from values() at class load; reordering constants changes ordinals and order.
     */
    private static final ObservableList entries;
    static {
        entries = Objects2.entriesOf(values());
    }

    public static ObservableList getEntries() {
        return entries;
    }
}
