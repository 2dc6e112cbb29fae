/*
 * Builds one int table per enum when the class is first initialized, so switch statements in the
 * shell components can branch on fixed case numbers instead of raw ordinals. Each table is sized
 * from the enum's current values() and indexed by ordinal. Each slot is filled in its own try
 * block, and the table is then stored in its static field. A slot that is never assigned stays 0,
 * which matches no case number starting at 1, so a switch reading it lands in its default branch.
 */
package tv.own.owntv.features.shell.components;

import tv.own.owntv.core.player.SurroundMode;
import tv.own.owntv.core.settings.SettingsRepository;
import tv.own.owntv.core.settings.StartupMode;
import tv.own.owntv.core.theme.AppFontFamily;
import tv.own.owntv.core.theme.GlassPreset;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.core.theme.ThemeMode;

/**
 * Ordinal lookup tables used by switch statements over enums in the shell components.
 */
public abstract class ComponentSwitchMaps {
    /**
     * Index any of these tables with constant.ordinal() to read the case number; for example
     * SurroundMode.STEREO always yields 2, whatever its position among the SurroundMode constants.
     */
    public static final int[] $SwitchMap$tv$own$owntv$core$player$SurroundMode;
    /**
     * Holds twenty-two case numbers, one for each SettingsTab constant named in the static block.
     */
    public static final int[] $SwitchMap$tv$own$owntv$features$shell$components$SettingsTab;
    public static final int[] $SwitchMap$tv$own$owntv$core$settings$SettingsRepository$CatchupTimezone;
    public static final int[] $SwitchMap$tv$own$owntv$core$theme$ThemeMode;
    public static final int[] $SwitchMap$tv$own$owntv$core$settings$StartupMode;
    public static final int[] $SwitchMap$tv$own$owntv$core$theme$AppFontFamily;
    public static final int[] $SwitchMap$tv$own$owntv$core$theme$GlassPreset;
    public static final int[] $SwitchMap$tv$own$owntv$core$theme$GlassSurface;
    public static final int[] $SwitchMap$tv$own$owntv$core$settings$SettingsRepository$CatchupPlayer;
    public static final int[] $SwitchMap$tv$own$owntv$features$shell$components$TileTone;

    static {
        // Sizing from values().length keeps every ordinal of the loaded enum in range, so indexing
        // never overflows. A constant not named below simply keeps 0.
        int[] surroundModes = new int[SurroundMode.values().length];
        // The JVM raises NoSuchFieldError when a referenced enum constant is absent from the
        // loaded class. Swallowing it leaves that slot at 0 instead of failing class
        // initialization, which would break every switch that uses this class.
        try {
            surroundModes[SurroundMode.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            surroundModes[SurroundMode.STEREO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            surroundModes[SurroundMode.SURROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after the whole table is filled, so readers see the finished
        // array.
        $SwitchMap$tv$own$owntv$core$player$SurroundMode = surroundModes;
        // Case numbers follow the order written here, not the enum's declaration order; ROOT gets
        // 22 even if it is declared first in SettingsTab.
        int[] settingsTabs = new int[SettingsTab.values().length];
        try {
            settingsTabs[SettingsTab.LANGUAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.SOURCES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.EPG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.PROFILES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.BACKUP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.LOCAL_SYNC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.VIDEO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.RECORDING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.CUSTOMIZE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.HOME.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.NETWORK.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.DNS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.METADATA.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.OPEN_SUBTITLES.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.WEATHER.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.NAV_MENU.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.CH_NAV.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.CONTENT_MENUS.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.PANEL_WIDTH.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.GUIDE_WIDTH.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            settingsTabs[SettingsTab.GLASS_EFFECT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            // ROOT is the last tab entry, so the SettingsTab case numbers run from 1 to 22 with no
            // gaps.
            settingsTabs[SettingsTab.ROOT.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$features$shell$components$SettingsTab = settingsTabs;
        // Nested enum inside SettingsRepository; DEVICE maps to 1 and MANUAL to 2, and any other
        // timezone constant reads 0.
        int[] catchupTimezones = new int[SettingsRepository.CatchupTimezone.values().length];
        try {
            catchupTimezones[SettingsRepository.CatchupTimezone.DEVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            catchupTimezones[SettingsRepository.CatchupTimezone.MANUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$settings$SettingsRepository$CatchupTimezone = catchupTimezones;
        // Three theme cases, DARK 1, LIGHT 2 and SYSTEM 3; a switch must still handle 0 if
        // ThemeMode gains a constant.
        int[] themeModes = new int[ThemeMode.values().length];
        try {
            themeModes[ThemeMode.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            themeModes[ThemeMode.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            themeModes[ThemeMode.SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$theme$ThemeMode = themeModes;
        // Startup cases run from HOME at 1 to SPECIFIC_CHANNEL at 4.
        int[] startupModes = new int[StartupMode.values().length];
        try {
            startupModes[StartupMode.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            startupModes[StartupMode.LAST_CHANNEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            startupModes[StartupMode.FAVORITES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            startupModes[StartupMode.SPECIFIC_CHANNEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$settings$StartupMode = startupModes;
        // Six font cases. A font constant not listed here would read 0 and fall to the switch
        // default.
        int[] fontFamilies = new int[AppFontFamily.values().length];
        try {
            fontFamilies[AppFontFamily.LORA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fontFamilies[AppFontFamily.SYSTEM_SANS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fontFamilies[AppFontFamily.MONOSPACE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fontFamilies[AppFontFamily.PLAYFAIR_DISPLAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            fontFamilies[AppFontFamily.DANCING_SCRIPT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            fontFamilies[AppFontFamily.POPPINS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$theme$AppFontFamily = fontFamilies;
        // CUSTOM is numbered last at 7, after the six named glass presets.
        int[] glassPresets = new int[GlassPreset.values().length];
        try {
            glassPresets[GlassPreset.ULTRA_CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            glassPresets[GlassPreset.CLEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            glassPresets[GlassPreset.BALANCED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            glassPresets[GlassPreset.TINTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            glassPresets[GlassPreset.OPAQUE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            glassPresets[GlassPreset.AURORA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            glassPresets[GlassPreset.CUSTOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$theme$GlassPreset = glassPresets;
        // Nine glass surface cases, PANELS 1 through TOASTS 9, each guarded separately so one
        // missing constant does not affect the others.
        int[] glassSurfaces = new int[GlassSurface.values().length];
        try {
            glassSurfaces[GlassSurface.PANELS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            glassSurfaces[GlassSurface.SIDEBAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            glassSurfaces[GlassSurface.PREVIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            glassSurfaces[GlassSurface.DIALOGS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            glassSurfaces[GlassSurface.TOPBAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            glassSurfaces[GlassSurface.CARDS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            glassSurfaces[GlassSurface.MINI_PLAYER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            glassSurfaces[GlassSurface.PLAYER_CONTROLS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            glassSurfaces[GlassSurface.TOASTS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$theme$GlassSurface = glassSurfaces;
        // Nested enum in SettingsRepository with three player choices: ASK 1, INTERNAL 2 and
        // EXTERNAL 3.
        int[] catchupPlayers = new int[SettingsRepository.CatchupPlayer.values().length];
        try {
            catchupPlayers[SettingsRepository.CatchupPlayer.ASK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            catchupPlayers[SettingsRepository.CatchupPlayer.INTERNAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            catchupPlayers[SettingsRepository.CatchupPlayer.EXTERNAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$settings$SettingsRepository$CatchupPlayer = catchupPlayers;
        // Last table built; TileTone cases run PRIMARY 1, SECONDARY 2 and TERTIARY 3.
        int[] tileTones = new int[TileTone.values().length];
        try {
            tileTones[TileTone.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tileTones[TileTone.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tileTones[TileTone.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // All ten static fields are assigned by the end of the static block, in the same order as
        // they are declared.
        $SwitchMap$tv$own$owntv$features$shell$components$TileTone = tileTones;
    }
}
