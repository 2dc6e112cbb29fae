package tv.own.owntv.player;

import unnamed.ObservableList;
import unnamed.Objects2;

/**
 * How interlacing is handled for the active video stream.
 */
public enum InterlaceState {

    /** Stream is progressive. No-op. */
    PROGRESSIVE,

    /** The player deinterlaces. */
    DEINTERLACED_BY_PLAYER,

    /** The device's decoder path deinterlaces. */
    DEINTERLACED_BY_DEVICE,

    /** Interlaced stream with no deinterlacing applied. */
    NOT_DEINTERLACED;

    /**
     * Built once from values(), which lists the four states in declaration order, PROGRESSIVE
     * first and NOT_DEINTERLACED last.
     */
    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
