package tv.own.owntv.core.theme;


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
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
