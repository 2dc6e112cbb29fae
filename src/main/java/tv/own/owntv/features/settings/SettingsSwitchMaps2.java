/*
 * Fills two ordinal-to-case tables once, at class initialization, so switch statements over
 * ChNavDialog and RemoteShortcutAction can branch on a small number. Each table is sized to its
 * enum's current constant count and indexed by ordinal. Listed constants get 1-based positions in
 * the order written, and any slot never assigned reads 0, which matches no case.
 */
package tv.own.owntv.features.settings;

import tv.own.owntv.core.settings.RemoteShortcutAction;

public abstract class SettingsSwitchMaps2 {
    public static final int[] $SwitchMap$tv$own$owntv$features$settings$ChNavDialog;
    public static final int[] $SwitchMap$tv$own$owntv$core$settings$RemoteShortcutAction;

    static {
        // ChNavDialog: ENABLED maps to 1 through NONE to 7. The case numbers follow the constant
        // names, not their positions. If NONE were moved to ordinal 0, dialogMap[0] would hold 7
        // and the switch would still pick the NONE case.
        int[] dialogMap = new int[ChNavDialog.values().length];
        // A constant missing at run time throws NoSuchFieldError on access. Catching it per entry
        // leaves that slot 0 and lets the following entries still be written.
        try {
            dialogMap[ChNavDialog.ENABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dialogMap[ChNavDialog.UP_SKIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dialogMap[ChNavDialog.DOWN_SKIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dialogMap[ChNavDialog.CAPTURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            dialogMap[ChNavDialog.ACTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            dialogMap[ChNavDialog.RESET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            dialogMap[ChNavDialog.NONE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after all of its entries are written, so code reading
        // it never sees a half-filled table.
        $SwitchMap$tv$own$owntv$features$settings$ChNavDialog = dialogMap;
        // RemoteShortcutAction: the 26 listed constants map to 1 through 26, from OPEN_HOME to
        // TOGGLE_PLAYBACK_INFO. Any constant the enum has beyond these keeps slot value 0 and
        // falls to a switch's default.
        int[] actionMap = new int[RemoteShortcutAction.values().length];
        // Same pattern as the dialog table: each entry sits in its own try, so one missing
        // constant cannot stop the rest from being recorded.
        try {
            actionMap[RemoteShortcutAction.OPEN_HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.OPEN_LIVE_TV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.OPEN_MOVIES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.OPEN_SERIES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.OPEN_DOWNLOADS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.OPEN_GUIDE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.OPEN_SEARCH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.OPEN_SETTINGS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.OPEN_PROFILE_SWITCHER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.OPEN_PLAYLIST_SWITCHER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.CONTINUE_LAST_WATCHED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.FOCUS_NOW_PLAYING.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.EXPAND_NOW_PLAYING.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.ENTER_MINI_PLAYER.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.ENTER_AUDIO_MODE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.PLAY_PAUSE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.PAGE_TOWARD_FIRST.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.PAGE_TOWARD_LAST.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.JUMP_TO_FIRST.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.JUMP_TO_LAST.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.RETURN_TO_LIVE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.PREVIOUS_CHANNEL.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.OPEN_SUBTITLE_CONTROLS.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.OPEN_AUDIO_CONTROLS.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.OPEN_ASPECT_CONTROLS.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.TOGGLE_PLAYBACK_INFO.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        // Class initialization finishes only after this assignment, and the JVM makes other
        // threads wait for it, so every reader gets the complete table.
        $SwitchMap$tv$own$owntv$core$settings$RemoteShortcutAction = actionMap;
    }
}
