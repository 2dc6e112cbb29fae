package tv.own.owntv.features.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import tv.own.owntv.core.settings.SubtitleStyle;
import tv.own.owntv.core.theme.AppFontFamily;

import unnamed.SubtitleStyleInvoker;

/**
 * The subtitle appearance section as the first commit calls it (SubtitleSettingsKt.SubtitleStyleSection,
 * restarted through SubtitleStyleInvoker): the styling switch, the scale and its default, the font,
 * colour, position and background values, the switch's action, the six reset actions of "Reset all"
 * (SubtitleSettingsContent's order: all, size, colour, position, background, font) and the close.
 * Its body is subtitleStyleSectionBody (SubtitleAppearanceSettings.kt).
 */
public final class SubtitleSettingsKt {
    private SubtitleSettingsKt() {
    }

    public static void SubtitleStyleSection(boolean customEnabled, float scale, float defaultScale, AppFontFamily font, String colorHex,
            SubtitleStyle.Position position, int bgOpacity, Function1 onToggle, Function1 onResetAll, Function1 onResetSize,
            Function1 onResetColor, Function1 onResetPosition, Function1 onResetOpacity, Function1 onResetFont, Function0 onClose,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-1626419633);
        SubtitleAppearanceSettingsKt.subtitleStyleSectionBody(customEnabled, scale, defaultScale, font, colorHex, position, bgOpacity,
                onToggle, onResetAll, onResetSize, onResetColor, onResetPosition, onResetOpacity, onResetFont, onClose, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SubtitleStyleInvoker(customEnabled, scale, defaultScale, font, colorHex, position, bgOpacity, onToggle,
                    onResetAll, onResetSize, onResetColor, onResetPosition, onResetOpacity, onResetFont, onClose, changed, (byte) 0));
        }
    }
}
