/*
 * Builds lookup tables once, when the class loads, that turn enum ordinals into case numbers
 * starting at 1 so that switch statements can branch on a fixed int. Each array has one slot per
 * constant of its enum. Slots for constants that are not listed stay 0.
 */
package unnamed;

import tv.own.owntv.core.settings.EpgAutoRefresh;
import tv.own.owntv.core.settings.PlaylistAutoRefresh;
import tv.own.owntv.core.theme.ThemeMode;

/**
 * Maps enum ordinals to switch case numbers.
 */
public abstract class AutoRefreshSwitchMaps {
    /**
     * Indexed by PlaylistAutoRefresh.ordinal(): OFF gives 1, STARTUP gives 2, and any other
     * constant gives 0.
     */
    public static final int[] playlistAutoRefreshOrdinals;
    public static final int[] epgAutoRefreshOrdinals;

    static {
        int[] playlist = new int[PlaylistAutoRefresh.values().length];
        try {
            // Each catch of NoSuchFieldError lets class loading go on when the named constant is
            // absent from the enum at run time. Its slot then stays 0.
            playlist[PlaylistAutoRefresh.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            playlist[PlaylistAutoRefresh.STARTUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        playlistAutoRefreshOrdinals = playlist;
        int[] epg = new int[EpgAutoRefresh.values().length];
        try {
            epg[EpgAutoRefresh.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            epg[EpgAutoRefresh.STARTUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        epgAutoRefreshOrdinals = epg;
        int[] theme = new int[ThemeMode.values().length];
        try {
            theme[ThemeMode.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            theme[ThemeMode.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            theme[ThemeMode.SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
