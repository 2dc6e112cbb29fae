/*
 * Stores a picked AppFontFamily in the PaletteSettings held by fontState, changing only the font
 * slot named by target, then sets popupState to null.
 */
package tv.own.owntv.features.shell.components;

import androidx.compose.runtime.MutableState;
import tv.own.owntv.core.theme.AppFontFamily;

import unnamed.PaletteSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies the picked font to the MAIN or POPUP slot and closes the picker.
 */
public final class FontPickerHandler implements Function1 {
    public final FontPickerTarget target;
    public final MutableState fontState;
    public final MutableState popupState;

    public FontPickerHandler(final FontPickerTarget target, final MutableState fontState, final MutableState popupState) {
        this.target = target;
        this.fontState = fontState;
        this.popupState = popupState;
    }

    @Override
    public final Object invoke(final Object o) {
        final AppFontFamily it = (AppFontFamily)o;
        final PaletteSettings me = (PaletteSettings)this.fontState.getValue();
        // The font goes in the second argument for MAIN and the third for any other target, so
        // MAIN and POPUP change different fields of the copy.
        this.fontState.setValue((this.target == FontPickerTarget.MAIN) ? PaletteSettings.copy$default(me, 0, it, null, 0, 0, 29) : PaletteSettings.copy$default(me, 0, null, it, 0, 0, 27));
        // Runs only after the new settings are stored.
        this.popupState.setValue(null);
        return Unit.INSTANCE;
    }
}
