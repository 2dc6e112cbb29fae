/*
 * Builds a lookup from CompanionMode ordinal to switch case number: TMDB_CONFIG gives 1,
 * OPEN_SUBTITLES_CONFIG gives 2, and every other constant stays 0. A constant missing at run time
 * is skipped.
 */
package unnamed;

import tv.own.owntv.core.companion.CompanionMode;

public abstract class CompanionModeSwitchMap2 {
    public static final int[] $SwitchMap$tv$own$owntv$core$companion$CompanionMode;

    static {
        int[] ordinals = new int[CompanionMode.values().length];
        try {
            ordinals[CompanionMode.TMDB_CONFIG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CompanionMode.OPEN_SUBTITLES_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$companion$CompanionMode = ordinals;
    }
}
