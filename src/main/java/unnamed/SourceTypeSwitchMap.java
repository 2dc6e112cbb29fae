/*
 * Builds a table mapping SourceType ordinals to case labels 1 to 4 for XTREAM, M3U, LOCAL_BACKUP
 * and STALKER; any other ordinal maps to 0.
 */
package unnamed;

import tv.own.owntv.core.model.SourceType;

/**
 * Maps {@link SourceType} ordinals to switch case indices.
 */
public abstract class SourceTypeSwitchMap {
    public static final int[] $SwitchMap$tv$own$owntv$core$model$SourceType;

    static {
        // Sized by the enum at runtime, so every ordinal indexes safely; each entry is guarded so
        // a constant missing at runtime leaves its slot 0 instead of failing class initialisation.
        // If M3U has ordinal 1, ordinals[1] is set to 2.
        int[] ordinals = new int[SourceType.values().length];
        try {
            ordinals[SourceType.XTREAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SourceType.M3U.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SourceType.LOCAL_BACKUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SourceType.STALKER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$model$SourceType = ordinals;
    }
}
