package tv.own.owntv.core.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingsRepository$SortMode {
    PLAYLIST,
    ALPHA,
    RATING,
    DATE_ADDED;

    /**
     * Built at class load from values(); getEntries returns this same instance.
     */
    private static final EnumEntries entries;
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
