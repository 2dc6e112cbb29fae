package tv.own.owntv.player;

import unnamed.ObservableList;
import unnamed.Objects2;

/**
 * Which secondary HUD dialog is currently visible; [NONE] when no dialog is shown.
 */
public enum HudDialog {

    /**
     * NONE is declared first, giving it ordinal 0; a dialog inserted mid-list shifts the ordinals
     * after it.
     */
    NONE,

    AUDIO,

    SUBS,

    SPEED,

    ZOOM,

    QUALITY,

    VOLUME,

    SUB_TIMING,

    JUMP_BACK,

    SLEEP_TIMER;

    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
