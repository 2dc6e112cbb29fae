package tv.own.owntv.core.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingsRepository$CatchupTimezone {
    DEVICE,
    MANUAL;

    /**
     * Built once from values(); getEntries always hands back this instance.
     */
    private static final EnumEntries entries;
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
