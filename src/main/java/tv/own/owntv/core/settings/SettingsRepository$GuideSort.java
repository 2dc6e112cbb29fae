package tv.own.owntv.core.settings;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum SettingsRepository$GuideSort {
    ALPHA,
    PROVIDER,
    LIVE_TV,
    CATCHUP,
    FAVORITES;

    /**
     * Built once from values(); reordering constants changes ordinals and this list's order.
     */
    private static final ObservableList entries;
    static {
        entries = Objects2.entriesOf(values());
    }

    public static ObservableList getEntries() {
        return entries;
    }
}
