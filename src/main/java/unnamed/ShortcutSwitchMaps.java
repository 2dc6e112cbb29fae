/*
 * Fills each array once, at class initialization, by indexing with a constant's ordinal and
 * storing a case number; numbers start at 1 and follow the listing order below, not the enums' own
 * order.
 */
package unnamed;

import tv.own.owntv.core.settings.RemoteShortcutAction;
import tv.own.owntv.player.HudDialog;

// Enum ordinal lookup tables for switches over RemoteShortcutAction and HudDialog.
public abstract class ShortcutSwitchMaps {
    public static final int[] $SwitchMap$tv$own$owntv$core$settings$RemoteShortcutAction;
    public static final int[] $SwitchMap$tv$own$owntv$player$HudDialog;

    static {
        // Sized from values().length, so every ordinal of the loaded enum fits; constants not
        // listed below keep the default 0.
        int[] actionMap = new int[RemoteShortcutAction.values().length];
        try {
            actionMap[RemoteShortcutAction.OPEN_SUBTITLE_CONTROLS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.OPEN_AUDIO_CONTROLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.OPEN_ASPECT_CONTROLS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[RemoteShortcutAction.TOGGLE_PLAYBACK_INFO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$settings$RemoteShortcutAction = actionMap;
        // Same scheme for HudDialog: ten constants map to 1 through 10, with NONE getting 10
        // rather than 0, so 0 still marks an unlisted constant.
        int[] dialogMap = new int[HudDialog.values().length];
        try {
            dialogMap[HudDialog.AUDIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dialogMap[HudDialog.SUBS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dialogMap[HudDialog.SUB_TIMING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dialogMap[HudDialog.SPEED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            dialogMap[HudDialog.ZOOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            dialogMap[HudDialog.QUALITY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            dialogMap[HudDialog.VOLUME.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            dialogMap[HudDialog.SLEEP_TIMER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            dialogMap[HudDialog.JUMP_BACK.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            dialogMap[HudDialog.NONE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$player$HudDialog = dialogMap;
    }
}
