/*
 * Builds a lookup table, once at class load, that maps each EpgAutoRefresh ordinal to a 1-based
 * case number from OFF = 1 to MANUAL = 9. Each entry is set inside its own try block, so a
 * constant that is absent at run time leaves its slot at 0 and does not stop the class from
 * initialising.
 */
package unnamed;

import tv.own.owntv.core.settings.EpgAutoRefresh;

public abstract class EpgAutoRefreshOrdinals {
    // Maps each EpgAutoRefresh constant's ordinal to its switch case index.
    public static final int[] $SwitchMap$tv$own$owntv$core$settings$EpgAutoRefresh;

    static {
        // The array is sized from values(), so every ordinal has a slot, and a constant not listed
        // below keeps 0, a number no case uses.
        int[] is = new int[EpgAutoRefresh.values().length];
        try {
            is[EpgAutoRefresh.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EpgAutoRefresh.STARTUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EpgAutoRefresh.HOURS_1.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[EpgAutoRefresh.HOURS_3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[EpgAutoRefresh.HOURS_6.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[EpgAutoRefresh.HOURS_12.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[EpgAutoRefresh.HOURS_24.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[EpgAutoRefresh.HOURS_48.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[EpgAutoRefresh.MANUAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$settings$EpgAutoRefresh = is;
    }
}
