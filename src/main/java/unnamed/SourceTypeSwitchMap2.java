/*
 * Maps each SourceType ordinal to a small case number for switch statements: M3U is 1, STALKER is
 * 2, and every other entry is 0.
 */
package unnamed;

import tv.own.owntv.core.model.SourceType;

public abstract class SourceTypeSwitchMap2 {
    public static final int[] $SwitchMap$tv$own$owntv$core$model$SourceType;

    static {
        int[] is = new int[SourceType.values().length];
        try {
            is[SourceType.M3U.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SourceType.STALKER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$model$SourceType = is;
    }
}
