/*
 * A lookup table indexed by MediaType ordinal that gives each constant a fixed case number for
 * switch statements: LIVE is 1, MOVIE 2, SERIES 3 and EPISODE 4.
 */
package unnamed;

import tv.own.owntv.core.model.MediaType;

public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$tv$own$owntv$core$model$MediaType;

    static {
        int[] iArr = new int[MediaType.values().length];
        // Each entry is set inside its own try, so a constant missing at runtime leaves only its
        // own slot at 0.
        try {
            iArr[MediaType.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MediaType.MOVIE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MediaType.SERIES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MediaType.EPISODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$model$MediaType = iArr;
    }
}
