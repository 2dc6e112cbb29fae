package tv.own.owntv.core.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingsRepository$GuideView {
    GRID,
    ON_NOW,
    TIMELINE;

    /**
     * Created at class load; every getEntries call returns this same instance.
     */
    private static final EnumEntries entries;
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
