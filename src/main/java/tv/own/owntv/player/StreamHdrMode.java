/*
 * Names the HDR signalling family of a stream, with two HDR kinds and SDR, plus an entries list
 * cached at class load.
 */
package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * HDR signalling family of the stream.
 */
public enum StreamHdrMode {

    HDR10_PQ,

    HLG,

    /**
     * The only non-HDR entry.
     */
    SDR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
