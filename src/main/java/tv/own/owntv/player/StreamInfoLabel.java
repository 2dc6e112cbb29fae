package tv.own.owntv.player;

import unnamed.ObservableList;
import unnamed.Objects2;

/**
 * Labels for the stream diagnostics panel.
 */
public enum StreamInfoLabel {
    /**
     * There are twelve labels; declaration order runs from ENGINE at ordinal 0 to LIVE_BUFFER at
     * 11.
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

    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
