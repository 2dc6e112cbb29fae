/*
 * Builds two lookup tables once, when the class is initialized, that turn an enum constant's
 * ordinal into a small case number for switch statements. AddMode WEB, REMOTE and MANUAL become 1
 * to 3, and SourceType XTREAM, M3U, STALKER and LOCAL_BACKUP become 1 to 4.
 */
package tv.own.owntv.features.settings;

import tv.own.owntv.core.model.SourceType;

public abstract class AddModeSwitchMaps {
    public static final int[] $SwitchMap$tv$own$owntv$features$settings$AddMode;
    public static final int[] $SwitchMap$tv$own$owntv$core$model$SourceType;

    static {
        int[] addModeMap = new int[AddMode.values().length];
        // Every slot starts at 0. A constant missing at run time throws NoSuchFieldError on
        // access, and catching it here leaves that slot 0 so the following entries are still
        // written.
        try {
            addModeMap[AddMode.WEB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            addModeMap[AddMode.REMOTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            addModeMap[AddMode.MANUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$features$settings$AddMode = addModeMap;
        int[] sourceTypeMap = new int[SourceType.values().length];
        try {
            sourceTypeMap[SourceType.XTREAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceTypeMap[SourceType.M3U.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sourceTypeMap[SourceType.STALKER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sourceTypeMap[SourceType.LOCAL_BACKUP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$model$SourceType = sourceTypeMap;
    }
}
