package tv.own.owntv.ui.components;

/**
 * The app's own icon set. Screens name an icon by constant and the icon composable draws it;
 * callers compare and key on the constant only (ordinal, equals), so the order here carries no
 * meaning beyond grouping.
 */
public enum OwnTVIcon {
    // Sections.
    HOME,
    LIVE_TV,
    EPG,
    MOVIES,
    SERIES,
    DOWNLOADS,
    SEARCH,
    SETTINGS,
    MORE,
    // Playback.
    PLAY,
    PAUSE,
    REWIND,
    FORWARD,
    SKIP_PREVIOUS,
    SKIP_NEXT,
    PIP,
    ASPECT,
    ZOOM,
    AUDIO,
    HEADPHONES,
    VOLUME_HIGH,
    SUBTITLE,
    LANGUAGE,
    CATCHUP,
    LIVE_DOT,
    CH_NAV,
    REMOTE_CHANNEL_UP,
    REMOTE_CHANNEL_DOWN,
    // Content and lists.
    FAVORITE,
    STAR,
    HISTORY,
    PLAYLIST,
    LIST_GRID,
    IMAGE,
    PERSON,
    SPARKLE,
    WEATHER,
    PAGE_TOWARD_FIRST,
    PAGE_TOWARD_LAST,
    // Actions and navigation.
    ADD,
    CLOSE,
    BACK,
    MENU,
    EXPAND,
    CHEVRON,
    CHEVRON_UP,
    CHEVRON_DOWN,
    REFRESH,
    SWAP,
    SHARE,
    INFO,
    WARNING,
    // Settings.
    GEAR,
    FOCUS_HIGHLIGHT,
    NETWORK,
    DNS,
    BACKUP;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
