package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Which container the stream is requested in.
 */
public enum StreamRoute {

    /** HTTP Live Streaming. */
    HLS("hls", "HLS"),

    /**
     * DASH uses the lowercase name for logs and the uppercase one as its label.
     */
    DASH("dash", "DASH"),

    /** MPEG-TS output. */
    PROGRESSIVE("progressive", "MPEG-TS");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /** Name used in logs. */
    private final String logName;

    /** Label shown by player tech info. */
    private final String formatLabel;

    /**
     * Arguments are (logName, formatLabel), and the two can differ: PROGRESSIVE logs as
     * "progressive" but is labelled "MPEG-TS".
     */
    StreamRoute(String logName, String formatLabel) {
        this.logName = logName;
        this.formatLabel = formatLabel;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getFormatLabel$player_core() {
        return formatLabel;
    }

    public final String getLogName$player_core() {
        return logName;
    }
}
