/*
 * Table from MediaType ordinal to switch case number: LIVE 1, MOVIE 2, SERIES 3, EPISODE 4. Each
 * entry sits in its own try, so a constant missing at run time only leaves its slot at 0, which no
 * case uses.
 */
package unnamed;

import tv.own.owntv.core.model.MediaType;

public abstract class MediaTypeSwitchMap3 {
    public static final int[] $SwitchMap$tv$own$owntv$core$model$MediaType;

    static {
        int[] ordinals = new int[MediaType.values().length];
        try {
            ordinals[MediaType.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MediaType.MOVIE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MediaType.SERIES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MediaType.EPISODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$tv$own$owntv$core$model$MediaType = ordinals;
    }
}
