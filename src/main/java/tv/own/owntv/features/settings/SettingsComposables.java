package tv.own.owntv.features.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import tv.own.owntv.core.settings.SubtitleStyle;
import tv.own.owntv.core.theme.AppFontFamily;
import tv.own.owntv.ui.components.OwnTVButtonStyle;

import unnamed.ShellButtons;

/**
 * The subtitle panels' small composables as the background transparency panel calls them: the
 * preview, a stepper button and the value label (see SubtitleSettingsRows).
 */
public final class SettingsComposables {
    private SettingsComposables() {
    }

    /** The subtitle preview at the given height (SubtitleSettingsRows.SubtitlePreview). */
    public static void drawSubtitlePreview(boolean customEnabled, float scale, AppFontFamily fontFamily, String colorHex,
            SubtitleStyle.Position position, int bgOpacity, float height, Composer composer, int changed, int defaults) {
        SubtitleSettingsRows.SubtitlePreview(customEnabled, scale, fontFamily, colorHex, position, bgOpacity, height, composer, changed, defaults);
    }

    /** A stepper button (an outlined call: the label and whether it acts come last). */
    public static void drawToggle(int changed, Function0 onClick, Composer composer, Modifier modifier, String label, boolean enabled) {
        ShellButtons.button(label, onClick, modifier, OwnTVButtonStyle.SECONDARY, null, false, enabled, null, false, composer, 0, 0);
    }

    /** The value label: "Default" for a negative value, else its percentage. */
    public static String labelFor(int percent, Composer composer) {
        return SubtitleSettingsRows.opacityLabel(percent, composer);
    }
}
