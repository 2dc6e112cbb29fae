/*
 * Lists the player's video zoom modes, each bound to the string resource for its label. The
 * constructor stores the resource id, and getLabelRes returns it so a menu can show a label per
 * mode.
 */
package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import com.guidetv.app.direct.R;

import kotlin.enums.EnumEntries;

/**
 * Video zoom modes for the player, with their label resources.
 */
public enum ZoomMode {
    /**
     * E.g. FIT.getLabelRes() returns R.string.player_zoom_fit_screen.
     */
    FIT(R.string.player_zoom_fit_screen),
    FILL(R.string.player_zoom_fill_crop),
    STRETCH(R.string.player_zoom_stretch),
    ORIGINAL(R.string.player_zoom_original),
    FORCE_16_9(R.string.player_zoom_force_16_9),
    FORCE_4_3(R.string.player_zoom_force_4_3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once per constant and never changed.
     */
    private final int labelRes;

    ZoomMode(int labelRes) {
        this.labelRes = labelRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns a resource id, which the caller must resolve into text.
     */
    public final int getLabelRes() {
        return labelRes;
    }
}
