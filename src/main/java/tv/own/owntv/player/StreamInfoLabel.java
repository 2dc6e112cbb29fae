/*
 * Lists the rows of the stream diagnostics panel, and getEntries returns them in the order they
 * are declared here.
 */
package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Labels for the stream diagnostics panel.
 */
public enum StreamInfoLabel {
    /**
     * Reordering these constants changes their ordinals and the entries order.
     */
    ENGINE,
    FORMAT,
    SOURCE,
    VIDEO,
    HDR,
    INTERLACING,
    BITRATE,
    DECODER,
    AUDIO,
    AUDIO_OUTPUT,
    BUFFER,
    LIVE_BUFFER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
