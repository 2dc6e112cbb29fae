package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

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
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
