package tv.own.owntv.features.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.guidetv.app.direct.R;

import kotlin.jvm.functions.Function0;

import tv.own.owntv.core.settings.SubtitleStyle;
import tv.own.owntv.core.theme.AppFontFamily;
import tv.own.owntv.ui.components.OwnTVIcon;

/**
 * The subtitle appearance dialog's rows and labels as SubtitleSettingsContent calls them: the
 * preview (SubtitlePreview.kt), the settings row (SettingsComponents.SettingsRow, same arguments),
 * and the value labels of the size, position and background rows.
 */
public final class SubtitleSettingsRows {
    private SubtitleSettingsRows() {
    }

    /** The preview; height is parameter 6 (bit 6 of defaults: its default). */
    public static void SubtitlePreview(boolean customEnabled, float scale, AppFontFamily fontFamily, String colorHex,
            SubtitleStyle.Position position, int bgOpacity, float height, Composer composer, int changed, int defaults) {
        SubtitlePreviewKt.subtitlePreview(customEnabled, scale, fontFamily, colorHex, position, bgOpacity, height, composer, 0, defaults & (1 << 6));
    }

    public static void SettingsRow(OwnTVIcon icon, String title, String description, String value, boolean checked, boolean enabled,
            Object extra6, Object extra7, Object extra8, Object extra9, boolean extra10, Object extra11, Object extra12, Object extra13,
            Modifier modifier, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        SettingsComponents.SettingsRow(icon, title, description, value, checked, enabled, extra6, extra7, extra8, extra9, extra10,
                extra11, extra12, extra13, modifier, onClick, composer, changed, changed1, defaults);
    }

    /** The text scale as a percentage (1.0 is "100%"). */
    public static String formatScale(float scale, Composer composer) {
        return StringResources_androidKt.stringResource(R.string.common_percent, new Object[] {Math.round(scale * 100f)}, composer, 0);
    }

    /** "Default" for DEFAULT, else the anchor's name (top left ... bottom right). */
    public static String positionLabel(SubtitleStyle.Position position, Composer composer) {
        int id;
        switch (position) {
            case TOP_LEFT: id = R.string.player_mini_top_left; break;
            case TOP_CENTER: id = R.string.player_mini_top_center; break;
            case TOP_RIGHT: id = R.string.player_mini_top_right; break;
            case BOTTOM_LEFT: id = R.string.player_mini_bottom_left; break;
            case BOTTOM_CENTER: id = R.string.player_mini_bottom_center; break;
            case BOTTOM_RIGHT: id = R.string.player_mini_bottom_right; break;
            default: id = R.string.settings_subtitle_default; break;
        }
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** "Default" while the background is not customised (negative), else its percentage. */
    public static String opacityLabel(int percent, Composer composer) {
        if (percent < 0) {
            return StringResources_androidKt.stringResource(R.string.settings_subtitle_default, composer, 0);
        }
        return StringResources_androidKt.stringResource(R.string.common_percent, new Object[] {percent}, composer, 0);
    }
}
