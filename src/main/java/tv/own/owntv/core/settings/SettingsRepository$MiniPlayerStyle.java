package tv.own.owntv.core.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingsRepository$MiniPlayerStyle {
    FLOATING,
    DOCKED,
    OFF;

    /**
     * Built once from values(), in declaration order, then shared by getEntries.
     */
    private static final EnumEntries entries;
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
