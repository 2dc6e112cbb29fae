package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * One rung on the live playback fallback ladder.
 */
public enum LiveLadder$Rung {

    /** HLS on ExoPlayer. */
    EXO_HLS(false, true),

    /** MPEG-TS/progressive on ExoPlayer. */
    EXO_TS(false, false),

    /** HLS on mpv. */
    MPV_HLS(true, true),

    /** MPEG-TS/progressive on mpv. */
    MPV_TS(true, false);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final boolean onMpv;
    private final boolean isHls;

    /**
     * Arguments are (onMpv, isHls); the four rungs cover each pairing once. For example, MPV_TS is
     * onMpv=true, isHls=false.
     */
    LiveLadder$Rung(boolean onMpv, boolean isHls) {
        this.onMpv = onMpv;
        this.isHls = isHls;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Both flags are set once per constant and never change.
     */
    public final boolean getOnMpv() {
        return onMpv;
    }

    public final boolean isHls() {
        return isHls;
    }
}
