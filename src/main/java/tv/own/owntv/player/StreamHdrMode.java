package tv.own.owntv.player;

import unnamed.ObservableList;
import unnamed.Objects2;

/**
 * HDR signalling family of the stream.
 */
public enum StreamHdrMode {

    /**
     * Declaration order fixes ordinal(): HDR10_PQ is 0 and SDR is 2.
     */
    HDR10_PQ,

    HLG,

    SDR;

    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
