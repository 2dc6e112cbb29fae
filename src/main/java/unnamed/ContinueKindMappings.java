/*
 * Maps each ContinueKind ordinal to a switch case number: LIVE to 1, MOVIE to 2, EPISODE to 3, and
 * every other ordinal to 0.
 */
package unnamed;

import tv.own.owntv.features.home.ContinueKind;

public abstract class ContinueKindMappings {
    public static final int[] $SwitchMap$tv$own$owntv$features$home$ContinueKind;

    static {
        int[] ordinals = new int[ContinueKind.values().length];
        // Each catch leaves its slot at 0 if that constant is absent at run time, so the other
        // mappings still load.
        try {
            ordinals[ContinueKind.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContinueKind.MOVIE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContinueKind.EPISODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$features$home$ContinueKind = ordinals;
    }
}
