package tv.own.owntv.core.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * What a bound remote key does. Bindings are stored by constant name, and the shortcut settings
 * list the actions in this order.
 */
public enum RemoteShortcutAction {
    OPEN_HOME,
    OPEN_LIVE_TV,
    OPEN_MOVIES,
    OPEN_SERIES,
    OPEN_DOWNLOADS,
    OPEN_GUIDE,
    OPEN_SEARCH,
    OPEN_SETTINGS,
    OPEN_PROFILE_SWITCHER,
    OPEN_PLAYLIST_SWITCHER,
    CONTINUE_LAST_WATCHED,
    FOCUS_NOW_PLAYING,
    EXPAND_NOW_PLAYING,
    ENTER_MINI_PLAYER,
    ENTER_AUDIO_MODE,
    PLAY_PAUSE,
    RETURN_TO_LIVE,
    PREVIOUS_CHANNEL,
    PAGE_TOWARD_FIRST,
    PAGE_TOWARD_LAST,
    JUMP_TO_FIRST,
    JUMP_TO_LAST,
    OPEN_SUBTITLE_CONTROLS,
    OPEN_AUDIO_CONTROLS,
    OPEN_ASPECT_CONTROLS,
    TOGGLE_PLAYBACK_INFO;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
