/*
 * Lookup tables that turn enum ordinals into small case numbers for switches over
 * CustomizeVisibilityFilter and MediaType. Each array is sized to the enum's value count at run
 * time, and any constant that is not mapped keeps 0.
 */
package unnamed;

import tv.own.owntv.core.model.MediaType;
import tv.own.owntv.features.customize.CustomizeVisibilityFilter;

public abstract class SwitchMaps2 {
    public static final int[] $SwitchMap$tv$own$owntv$features$customize$CustomizeVisibilityFilter;
    public static final int[] $SwitchMap$tv$own$owntv$core$model$MediaType;

    static {
        int[] filterMap = new int[CustomizeVisibilityFilter.values().length];
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 and the others are still filled.
        try {
            filterMap[CustomizeVisibilityFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            filterMap[CustomizeVisibilityFilter.VISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            filterMap[CustomizeVisibilityFilter.HIDDEN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$tv$own$owntv$features$customize$CustomizeVisibilityFilter = filterMap;
        // For example, LIVE maps to 1 and MOVIE to 2, and any other MediaType reads 0.
        int[] mediaTypeMap = new int[MediaType.values().length];
        try {
            mediaTypeMap[MediaType.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mediaTypeMap[MediaType.MOVIE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$tv$own$owntv$core$model$MediaType = mediaTypeMap;
    }
}
