package unnamed;

import tv.own.owntv.core.theme.AccentColor;

/**
 * R8-merged static helpers; here the accent colour roles of an AccentColor as Compose colours
 * (packed longs), taken from ThemeColors' fixed schemes: the dark theme reads the scheme's dark
 * member, the light theme its light member.
 */
public final class Collections3 {
    private Collections3() {
    }

    /** A section's rail rows with a profile's customizations applied (RailCustomizations.kt). */
    public static java.util.ArrayList applyCustomizations(java.util.List categories, SectionCustomizations customizations, boolean filterAdult, boolean alphabetical) {
        return RailCustomizationsKt.applyRailCustomizations(categories, customizations, filterAdult, alphabetical);
    }

    private static AccentRoleValues roles(AccentColor accentColor, boolean dark) {
        // schemeFor's flag selects the light member.
        return ThemeColors.schemeFor(accentColor, !dark);
    }

    public static long primary(AccentColor accentColor, boolean dark) {
        return ColorValuesKt.colorFromArgb((int) roles(accentColor, dark).primary);
    }

    public static long onPrimary(AccentColor accentColor, boolean dark) {
        return ColorValuesKt.colorFromArgb((int) roles(accentColor, dark).onPrimary);
    }

    public static long primaryContainer(AccentColor accentColor, boolean dark) {
        return ColorValuesKt.colorFromArgb((int) roles(accentColor, dark).primaryContainer);
    }

    public static long onPrimaryContainer(AccentColor accentColor, boolean dark) {
        return ColorValuesKt.colorFromArgb((int) roles(accentColor, dark).onPrimaryContainer);
    }

    /** The accent colour itself (its primary role) as a Compose colour. */
    public static long toColorLong(AccentColor accentColor, boolean dark) {
        return primary(accentColor, dark);
    }

    /**
     * Set once an ExoPlayer engine found no sound from surround output (PlayerController2
     * reportPlaybackStats): from then on players are built for stereo, until the surround setting
     * changes (invalidate).
     */
    public static volatile boolean stereoFallbackActive;
    /** Why stereoFallbackActive was set (the first reason), shown in the audio output row. */
    public static volatile String stereoFallbackReason;

    /**
     * The surround setting changed (PlayerActionContinuation kind 2): the fallback to stereo is
     * forgotten, so the new mode is tried afresh.
     */
    public static void invalidate() {
        stereoFallbackActive = false;
        stereoFallbackReason = null;
    }
}
