/*
 * Builds five ordinal lookup tables once, when the class initialises. Each table is an int array
 * indexed by an enum constant's ordinal, and its value is the case number that switch statements
 * on that enum use. Every table is sized by values().length of its enum, so any constant that is
 * not listed keeps the default 0 and falls to a switch's default branch. Each assignment has its
 * own try block catching NoSuchFieldError, so a listed constant absent from the enum at run time
 * loses only its own entry while the rest are still filled. A table is assigned to its final field
 * only after it is fully filled.
 */
package tv.own.owntv.features.shell;

import tv.own.owntv.core.nav.MainSection;
import tv.own.owntv.core.settings.RemoteShortcutAction;
import tv.own.owntv.features.home.ContinueAction;
import tv.own.owntv.features.home.ContinueKind;

/** Switch tables mapping enum ordinals to case indices. */
public abstract class ShellEnumMaps {
    /**
     * MainSection ordinal to cases 1 through 9, one per listed section.
     */
    public static final int[] $SwitchMap$tv$own$owntv$core$nav$MainSection;
    /**
     * Only MINI and AUDIO are mapped, to 1 and 2; NONE and any other mode read as 0.
     */
    public static final int[] $SwitchMap$tv$own$owntv$features$shell$PlayerMode;
    /**
     * RemoteShortcutAction ordinal to cases 1 through 26.
     */
    public static final int[] $SwitchMap$tv$own$owntv$core$settings$RemoteShortcutAction;
    /**
     * ContinueAction ordinal to cases 1 through 4.
     */
    public static final int[] $SwitchMap$tv$own$owntv$features$home$ContinueAction;
    /**
     * ContinueKind ordinal to cases 1 through 3.
     */
    public static final int[] $SwitchMap$tv$own$owntv$features$home$ContinueKind;

    static {
        // Sized from the enum's own constant count. For example, if MainSection.HOME had ordinal
        // 0, sectionMap[0] would become 5, and a switch on HOME would take its fifth case.
        int[] sectionMap = new int[MainSection.values().length];
        try {
            sectionMap[MainSection.LIVE_TV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[MainSection.MOVIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[MainSection.SERIES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[MainSection.SEARCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[MainSection.HOME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[MainSection.DOWNLOADS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[MainSection.EPG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[MainSection.SETTINGS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            sectionMap[MainSection.MORE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$nav$MainSection = sectionMap;
        // Any PlayerMode without an entry, NONE included, maps to 0, so switches using this table
        // must treat 0 as their default.
        int[] playerModeMap = new int[PlayerMode.values().length];
        try {
            playerModeMap[PlayerMode.MINI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            playerModeMap[PlayerMode.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$features$shell$PlayerMode = playerModeMap;
        // Case numbers follow the listing order here, not the enum's ordinal order, so reordering
        // the enum's constants does not change which case an action reaches.
        int[] shortcutActionMap = new int[RemoteShortcutAction.values().length];
        try {
            shortcutActionMap[RemoteShortcutAction.OPEN_HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.OPEN_LIVE_TV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.OPEN_MOVIES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.OPEN_SERIES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.OPEN_DOWNLOADS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.OPEN_GUIDE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.OPEN_SEARCH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.OPEN_SETTINGS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.OPEN_PROFILE_SWITCHER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.OPEN_PLAYLIST_SWITCHER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.CONTINUE_LAST_WATCHED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.FOCUS_NOW_PLAYING.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.EXPAND_NOW_PLAYING.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.ENTER_MINI_PLAYER.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.ENTER_AUDIO_MODE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.PLAY_PAUSE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.RETURN_TO_LIVE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.PREVIOUS_CHANNEL.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            // The page and jump actions get cases 19 to 22 here even though ShortcutKeyHandler
            // leaves them out when matching key bindings.
            shortcutActionMap[RemoteShortcutAction.PAGE_TOWARD_FIRST.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.PAGE_TOWARD_LAST.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.JUMP_TO_FIRST.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.JUMP_TO_LAST.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.OPEN_SUBTITLE_CONTROLS.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.OPEN_AUDIO_CONTROLS.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.OPEN_ASPECT_CONTROLS.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            shortcutActionMap[RemoteShortcutAction.TOGGLE_PLAYBACK_INFO.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$settings$RemoteShortcutAction = shortcutActionMap;
        // Four entries; an unlisted ContinueAction reads 0.
        int[] continueActionMap = new int[ContinueAction.values().length];
        try {
            continueActionMap[ContinueAction.RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            continueActionMap[ContinueAction.PLAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            continueActionMap[ContinueAction.NEXT_UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            continueActionMap[ContinueAction.LAST_CHANNEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$features$home$ContinueAction = continueActionMap;
        // Three entries; an unlisted ContinueKind reads 0.
        int[] continueKindMap = new int[ContinueKind.values().length];
        try {
            continueKindMap[ContinueKind.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            continueKindMap[ContinueKind.MOVIE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            continueKindMap[ContinueKind.EPISODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$features$home$ContinueKind = continueKindMap;
    }
}
