package tv.own.owntv.player;

import unnamed.ObservableList;
import unnamed.Objects2;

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

    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
