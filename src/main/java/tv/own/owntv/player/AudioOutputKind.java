package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Audio output stage shown in the player's diagnostics.
 */
public enum AudioOutputKind {

    /**
     * Declaration order sets ordinal(): PASSTHROUGH is 0, DECODED_IN_APP is 1, PCM is 2.
     */
    PASSTHROUGH,

    DECODED_IN_APP,

    PCM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
