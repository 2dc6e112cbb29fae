/*
 * Maps each MediaType ordinal to a fixed case number, LIVE 1 through EPISODE 4, for use in switch
 * statements; any ordinal not set stays 0.
 */
package unnamed;

import tv.own.owntv.core.model.MediaType;

public abstract class MediaTypeSwitchMap2 {
    public static final int[] $SwitchMap$tv$own$owntv$core$model$MediaType;

    static {
        int[] iArr = new int[MediaType.values().length];
        // Each entry is guarded separately, so a constant missing at runtime leaves its slot at 0
        // without stopping the others.
        try {
            iArr[MediaType.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MediaType.MOVIE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MediaType.SERIES.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MediaType.EPISODE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$tv$own$owntv$core$model$MediaType = iArr;
    }
}
