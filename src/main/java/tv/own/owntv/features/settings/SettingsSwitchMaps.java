/*
 * Builds eight int arrays, once, when the class initializes, and each translates enum constants
 * into dense case numbers. Every array is sized to its enum's values().length and indexed by
 * ordinal(). The static block writes 1, 2, 3 and so on for the constants it names, in the order
 * listed here, and leaves every other slot at Java's default 0. A switch reads
 * table[value.ordinal()] and jumps on that number, and 0 falls to its default branch. Each store
 * sits in its own try, so a constant missing at run time costs only its own slot.
 */
package tv.own.owntv.features.settings;

import tv.own.owntv.core.player.EnginePreference;
import tv.own.owntv.core.player.SurroundMode;
import tv.own.owntv.core.settings.LiveLatency;
import tv.own.owntv.core.settings.SettingsRepository;
import tv.own.owntv.core.settings.SubtitleStyle;
import tv.own.owntv.core.theme.AppFontFamily;

/* Ordinal lookup tables used by switches over the settings enums. */
public abstract class SettingsSwitchMaps {
    /**
     * Indexed by SettingsRepository.ResumeMode ordinal: AUTO holds 1, ASK holds 2, NEVER holds 3,
     * and any constant not named in the static block holds 0.
     */
    public static final int[] $SwitchMap$tv$own$owntv$core$settings$SettingsRepository$ResumeMode;
    public static final int[] $SwitchMap$tv$own$owntv$core$settings$LiveLatency;
    public static final int[] $SwitchMap$tv$own$owntv$core$player$SurroundMode;
    public static final int[] $SwitchMap$tv$own$owntv$features$settings$Dialog;
    public static final int[] $SwitchMap$tv$own$owntv$core$player$EnginePreference;
    public static final int[] $SwitchMap$tv$own$owntv$core$settings$SubtitleStyle$Position;
    public static final int[] $SwitchMap$tv$own$owntv$features$settings$SubDialog;
    public static final int[] $SwitchMap$tv$own$owntv$core$theme$AppFontFamily;

    static {
        // Sizing by values().length keeps the array long enough for every ordinal, so indexing by
        // ordinal() never runs out of bounds, and constants not named below just read 0.
        int[] resumeModes = new int[SettingsRepository.ResumeMode.values().length];
        try {
            // The 1 lands at whatever index AUTO's ordinal is, whatever AUTO's place in the enum.
            // If AUTO is absent at run time, the NoSuchFieldError is discarded, that slot stays 0,
            // and ASK and NEVER are still filled.
            resumeModes[SettingsRepository.ResumeMode.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            resumeModes[SettingsRepository.ResumeMode.ASK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            resumeModes[SettingsRepository.ResumeMode.NEVER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // The field gets the array only after all three slots are written.
        $SwitchMap$tv$own$owntv$core$settings$SettingsRepository$ResumeMode = resumeModes;
        // Four labels here. For example, a switch on LiveLatency.CUSTOM reads
        // latencies[CUSTOM.ordinal()], finds 4 and takes the fourth case, whatever CUSTOM's actual
        // ordinal is.
        int[] latencies = new int[LiveLatency.values().length];
        try {
            latencies[LiveLatency.LOW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            latencies[LiveLatency.BALANCED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            latencies[LiveLatency.STABLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            latencies[LiveLatency.CUSTOM.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$tv$own$owntv$core$settings$LiveLatency = latencies;
        // SurroundMode numbers are independent of ResumeMode's, even though both tables map a
        // constant named AUTO to 1. Each table is only read with its own enum's ordinals.
        int[] surroundModes = new int[SurroundMode.values().length];
        try {
            surroundModes[SurroundMode.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            surroundModes[SurroundMode.STEREO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            surroundModes[SurroundMode.SURROUND.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$tv$own$owntv$core$player$SurroundMode = surroundModes;
        // Largest table, with 45 labels. Its length comes from Dialog.values(), so if Dialog
        // declares constants beyond the 45 named below, those slots read 0 and reach a switch's
        // default branch.
        int[] dialogs = new int[Dialog.values().length];
        try {
            // Labels follow the order listed here, not the enum's declaration order, so
            // LIVE_ENGINE is 1 wherever it sits among Dialog's ordinals.
            dialogs[Dialog.LIVE_ENGINE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.VOD_ENGINE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.ZOOM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.RESUME.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.SUB_STYLE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.SUB_LANG.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.AUDIO_LANG.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.AUDIO_SYNC.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.LIVE_LATENCY.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.LIVE_CUSTOM.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.LIVE_PREROLL.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.LIVE_TUNE_TIMEOUT.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.LIVE_PREROLL_SOURCES.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.LIVE_ENGINE_SOURCES.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.LIVE_ENGINE_SOURCE.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.VOD_ENGINE_SOURCES.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.VOD_ENGINE_SOURCE.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.LIVE_TUNE_TIMEOUT_SOURCES.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.LIVE_TUNE_TIMEOUT_SOURCE.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.LIVE_LATENCY_SOURCES.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.LIVE_LATENCY_SOURCE.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.LIVE_LATENCY_CUSTOM_SOURCE.ordinal()] = 22;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.LIVE_PREROLL_SOURCE.ordinal()] = 23;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.MINI_PLAYER.ordinal()] = 24;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.EXTERNAL_PLAYER.ordinal()] = 25;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.RESET_PINS.ordinal()] = 26;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.RESET_LIVE_PINS.ordinal()] = 27;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.FORGET_FIXES.ordinal()] = 28;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.VOLUME.ordinal()] = 29;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.SEEK_STEP.ordinal()] = 30;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.MAX_QUALITY.ordinal()] = 31;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.VOD_BUFFER.ordinal()] = 32;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.VOD_TIMEOUT.ordinal()] = 33;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.TIMESHIFT_WINDOW.ordinal()] = 34;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.VOD_RECONNECTS.ordinal()] = 35;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.AFR_PAUSE.ordinal()] = 36;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.LIVE_REWIND_STEP.ordinal()] = 37;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.RESET_SAVED_ZOOM.ordinal()] = 38;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.RESET_SAVED_VOLUME.ordinal()] = 39;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.RESET_SAVED_AUDIO_DELAY.ordinal()] = 40;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.AFR_WARNING.ordinal()] = 41;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.MULTIVIEW_TILES.ordinal()] = 42;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.MULTIVIEW_WARNING.ordinal()] = 43;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            dialogs[Dialog.LIVE_PREVIEW_PANEL.ordinal()] = 44;
        } catch (NoSuchFieldError ignored) {
        }
        // NONE gets a nonzero label like the rest, which tells it apart from constants not named
        // here, since those read 0.
        try {
            dialogs[Dialog.NONE.ordinal()] = 45;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$tv$own$owntv$features$settings$Dialog = dialogs;
        // Four labels, 1 to 4. Any EnginePreference constant not named here reads 0.
        int[] enginePreferences = new int[EnginePreference.values().length];
        try {
            enginePreferences[EnginePreference.EXO_FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            enginePreferences[EnginePreference.MPV_FIRST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            enginePreferences[EnginePreference.EXO_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            enginePreferences[EnginePreference.MPV_ONLY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$tv$own$owntv$core$player$EnginePreference = enginePreferences;
        // Seven labels for the nested SubtitleStyle.Position enum: DEFAULT is 1 and the six corner
        // and center positions take 2 to 7.
        int[] positions = new int[SubtitleStyle.Position.values().length];
        try {
            positions[SubtitleStyle.Position.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            positions[SubtitleStyle.Position.TOP_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            positions[SubtitleStyle.Position.TOP_CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            positions[SubtitleStyle.Position.TOP_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            positions[SubtitleStyle.Position.BOTTOM_LEFT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            positions[SubtitleStyle.Position.BOTTOM_CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            positions[SubtitleStyle.Position.BOTTOM_RIGHT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$tv$own$owntv$core$settings$SubtitleStyle$Position = positions;
        // Same layout as the Dialog table on a smaller scale: five option labels 1 to 5, then NONE
        // last as 6.
        int[] subDialogs = new int[SubDialog.values().length];
        try {
            subDialogs[SubDialog.SIZE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            subDialogs[SubDialog.FONT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            subDialogs[SubDialog.COLOR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            subDialogs[SubDialog.POSITION.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            subDialogs[SubDialog.TRANSPARENCY.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            subDialogs[SubDialog.NONE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$tv$own$owntv$features$settings$SubDialog = subDialogs;
        // Six labels, LORA as 1 through POPPINS as 6, in the order listed.
        int[] fontFamilies = new int[AppFontFamily.values().length];
        try {
            fontFamilies[AppFontFamily.LORA.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fontFamilies[AppFontFamily.SYSTEM_SANS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fontFamilies[AppFontFamily.MONOSPACE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fontFamilies[AppFontFamily.PLAYFAIR_DISPLAY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fontFamilies[AppFontFamily.DANCING_SCRIPT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            fontFamilies[AppFontFamily.POPPINS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        // Last of the eight assignments. Each assignment runs outside the try blocks, so a
        // NoSuchFieldError cannot skip it, and after the static block every field holds an array.
        $SwitchMap$tv$own$owntv$core$theme$AppFontFamily = fontFamilies;
    }
}
