package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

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

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
