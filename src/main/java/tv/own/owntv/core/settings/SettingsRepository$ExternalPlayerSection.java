package tv.own.owntv.core.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingsRepository$ExternalPlayerSection {
    LIVE_TV,
    MOVIES,
    SERIES;

    /**
     * Created once at class load from values(), in declaration order.
     */
    private static final EnumEntries entries;
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
