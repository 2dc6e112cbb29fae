/*
 * Maps each MediaType ordinal to a switch case number from 1 to 4 and leaves 0 for any other
 * constant. Each entry sits in its own try, so a missing enum constant skips only that entry.
 */
package unnamed;

import tv.own.owntv.core.model.MediaType;

public abstract class MediaTypeOrdinalMap {

  public static final int[] $SwitchMap$tv$own$owntv$core$model$MediaType;

  static {
    int[] map = new int[MediaType.values().length];
    try {
      map[MediaType.LIVE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[MediaType.MOVIE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[MediaType.SERIES.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[MediaType.EPISODE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$tv$own$owntv$core$model$MediaType = map;
  }
}
