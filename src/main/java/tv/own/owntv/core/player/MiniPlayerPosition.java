package tv.own.owntv.core.player;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import unnamed.MiniPlayerPositions;

/**
 * Where the mini player sits on screen: the settings screen shows the first three entries as the
 * top row and the other three as the bottom row. Stored by name (SettingsKeys.miniPlayerPosition).
 */
public enum MiniPlayerPosition {
    TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT;

    /** The position used when none is stored (a guess: bottom right, the usual mini-player corner). */
    public static final MiniPlayerPosition DEFAULT = BOTTOM_RIGHT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /** The entry stored under name, or DEFAULT for an unknown name. */
    public static MiniPlayerPosition fromName(String name) {
        return MiniPlayerPositions.fromName(name);
    }

    /** The following position in entry order, wrapping from the last to the first. */
    public MiniPlayerPosition next() {
        MiniPlayerPosition[] all = values();
        return all[(ordinal() + 1) % all.length];
    }
}
