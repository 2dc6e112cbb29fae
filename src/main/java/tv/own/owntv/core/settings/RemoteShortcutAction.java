package tv.own.owntv.core.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * What a bound remote key does. Bindings are stored by constant name, and the shortcut settings
 * list the actions in this order. Two first-commit handlers switch on the ordinal. RemoteKeyHandler3
 * handles 16-19 itself as a list's index moves (a page back, a page on, to the first, to the last:
 * PAGE_TOWARD_FIRST, PAGE_TOWARD_LAST, JUMP_TO_FIRST, JUMP_TO_LAST, as SettingsSwitchMaps2's table
 * orders them) and dispatches the rest. RemoteShortcutHandler's no-op cases are those 16-19, the
 * actions ShortcutKeyHandler never hands on, and its live-only case 21 calls
 * ChannelsViewModel.refreshCurrentChannel, which leaves the archive and plays the channel live
 * again: RETURN_TO_LIVE. PREVIOUS_CHANNEL is case 20, the one behind a flag of the shell. The
 * settings' label switch lists these two the other way round (a when's order, not the
 * declaration's).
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
    PAGE_TOWARD_FIRST,
    PAGE_TOWARD_LAST,
    JUMP_TO_FIRST,
    JUMP_TO_LAST,
    PREVIOUS_CHANNEL,
    RETURN_TO_LIVE,
    OPEN_SUBTITLE_CONTROLS,
    OPEN_AUDIO_CONTROLS,
    OPEN_ASPECT_CONTROLS,
    TOGGLE_PLAYBACK_INFO;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
