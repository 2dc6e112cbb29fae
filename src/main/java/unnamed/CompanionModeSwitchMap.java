/*
 * Builds, once when the class loads, a table from each CompanionMode ordinal to a case number from
 * 1 through 8 for use by switch statements. Any ordinal not listed keeps 0.
 */
package unnamed;

import tv.own.owntv.core.companion.CompanionMode;

/**
 * Switch map over {@link CompanionMode} ordinals.
 */
public abstract class CompanionModeSwitchMap {
    public static final int[] $SwitchMap$tv$own$owntv$core$companion$CompanionMode;

    static {
        // The table is sized by values().length, so every ordinal present at run time is a valid
        // index.
        int[] is = new int[CompanionMode.values().length];
        // Each assignment has its own try. A constant missing at run time (NoSuchFieldError)
        // leaves only its own entry at 0 while the rest still fill.
        try {
            is[CompanionMode.ADD_SOURCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CompanionMode.BACKUP_RESTORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CompanionMode.BACKUP_DOWNLOAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CompanionMode.IMAGE_UPLOAD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CompanionMode.TMDB_KEY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[CompanionMode.TMDB_CONFIG.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[CompanionMode.OPEN_SUBTITLES_CONFIG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[CompanionMode.LOCAL_SYNC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$companion$CompanionMode = is;
    }
}
