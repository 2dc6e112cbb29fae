package tv.own.owntv.core.player;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The manifest format a playlist entry declares for its stream (M3uEntry.manifestType): HLS, DASH
 * (mpd) or Smooth Streaming (ism). An entry that declares none is played by what its URL shows.
 */
public enum ManifestType {
    HLS,
    DASH,
    SMOOTH_STREAMING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
