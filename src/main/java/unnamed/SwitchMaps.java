/*
 * Maps enum ordinals to the small case numbers used by switch statements. MOVIE and SERIES of
 * MediaType become 1 and 2, MOVIE, TV and EPISODE of MetadataType become 1 to 3, and every other
 * constant maps to 0.
 */
package unnamed;

import tv.own.owntv.core.metadata.MetadataType;
import tv.own.owntv.core.model.MediaType;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$tv$own$owntv$core$model$MediaType;
    public static final int[] $SwitchMap$tv$own$owntv$core$metadata$MetadataType;

    static {
        int[] mediaTypes = new int[MediaType.values().length];
        // Each entry sits in its own try, so a constant missing at run time, which raises
        // NoSuchFieldError, leaves only that entry at 0.
        try {
            mediaTypes[MediaType.MOVIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mediaTypes[MediaType.SERIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$tv$own$owntv$core$model$MediaType = mediaTypes;
        int[] metadataTypes = new int[MetadataType.values().length];
        try {
            metadataTypes[MetadataType.MOVIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            metadataTypes[MetadataType.TV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            metadataTypes[MetadataType.EPISODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$tv$own$owntv$core$metadata$MetadataType = metadataTypes;
    }
}
