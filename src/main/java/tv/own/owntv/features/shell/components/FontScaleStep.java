package tv.own.owntv.features.shell.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tv.own.owntv.core.theme.AppFontFamily;
import unnamed.PaletteSettings;

/**
 * The font settings dialog's buttons on its working copy (SettingsComponents5.FontSizeSettings),
 * picked by kind: 15/16 the main text size down/up, 17/18 the popup text size down/up, each by
 * STEP percent and kept within the dialog's limits (main 60..140, popup 50..120); 19 resets the
 * copy to the defaults (both sizes 100 percent, both families the system font, as the settings
 * store reads unset values; the popup size is kept); 24 closes the font family picker (state holds
 * the selected FontPickerTarget).
 */
public final class FontScaleStep implements Function0 {
    public static final int STEP = 10;

    public final MutableState state;
    public final byte kind;

    public FontScaleStep(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 24) {
            state.setValue(null);
            return Unit.INSTANCE;
        }
        PaletteSettings font = (PaletteSettings) state.getValue();
        switch (kind) {
            case 15:
                state.setValue(PaletteSettings.copy(font, Math.max(60, font.fontSizePercent - STEP), null, null, 0, 0, 30));
                break;
            case 16:
                state.setValue(PaletteSettings.copy(font, Math.min(140, font.fontSizePercent + STEP), null, null, 0, 0, 30));
                break;
            case 17:
                state.setValue(PaletteSettings.copy(font, 0, null, null, Math.max(50, font.popupFontSizePercent - STEP), 0, 23));
                break;
            case 18:
                state.setValue(PaletteSettings.copy(font, 0, null, null, Math.min(120, font.popupFontSizePercent + STEP), 0, 23));
                break;
            default:
                state.setValue(PaletteSettings.copy(font, 100, AppFontFamily.SYSTEM_SANS, AppFontFamily.SYSTEM_SANS, 100, 0, 16));
                break;
        }
        return Unit.INSTANCE;
    }
}
