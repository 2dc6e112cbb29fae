package tv.own.owntv.core.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingsRepository$CatchupPlayer {
    ASK,
    INTERNAL,
    EXTERNAL;

    /**
     * Created at class load; reordering constants changes ordinals and this list's order.
     */
    private static final EnumEntries entries;
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
