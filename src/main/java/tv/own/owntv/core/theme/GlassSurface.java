package tv.own.owntv.core.theme;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum GlassSurface {
    PANELS,
    SIDEBAR,
    PREVIEW,
    DIALOGS,
    TOPBAR,
    CARDS,
    MINI_PLAYER,
    PLAYER_CONTROLS,
    TOASTS;

    /**
     * Built once from values(); entries order matches the surfaces' declaration order exactly.
     */
    private static final ObservableList $ENTRIES = Objects2.entriesOf(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
