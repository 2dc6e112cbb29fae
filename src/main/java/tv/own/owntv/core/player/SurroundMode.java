package tv.own.owntv.core.player;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How multichannel audio is sent to the output: as the device reports it can (AUTO), downmixed to
 * STEREO, or passed on as SURROUND.
 */
public enum SurroundMode {
    AUTO,
    STEREO,
    SURROUND;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
