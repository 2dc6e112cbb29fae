package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Whether a track label belongs to an audio or a subtitle track.
 */
public enum TrackLabelKind {
    /**
     * AUDIO is declared first, so it has ordinal 0.
     */
    AUDIO,
    SUBTITLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
