package tv.own.owntv.core.settings;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum PanelSection {
    LIVE,
    MOVIES,
    SERIES;

    /**
     * Shared list created once at class load from values(), in declaration order.
     */
    private static final ObservableList entries;
    static {
        entries = Objects2.entriesOf(values());
    }

    public static ObservableList getEntries() {
        return entries;
    }
}
