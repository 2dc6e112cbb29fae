/*
 * A table indexed by ordinal, like MediaTypeSwitchMap, but with its own numbering: MOVIE is 1,
 * EPISODE 2, LIVE 3 and SERIES 4. The two tables cannot be swapped for each other.
 */
package unnamed;

import tv.own.owntv.core.model.MediaType;

public abstract class MediaTypeSwitchMapAlt {
    public static final int[] $SwitchMap$tv$own$owntv$core$model$MediaType;

    static {
        // Any constant not assigned below keeps the default value 0.
        int[] iArr = new int[MediaType.values().length];
        try {
            iArr[MediaType.MOVIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MediaType.EPISODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MediaType.LIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MediaType.SERIES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$model$MediaType = iArr;
    }
}
