package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import kotlin.jvm.functions.Function1;

import tv.own.owntv.features.settings.SettingsWidgets;

/**
 * The settings screens' text field as the Java screens call it: value, onValueChange, label,
 * modifier, hint, keyboard type (Compose's KeyboardType value), password, the field's
 * FocusRequester, then two parameters no screen gives (a slot and a float); Compose's masks, bit n
 * of defaults set = parameter n defaulted.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void SettingsTextField(String value, Function1 onValueChange, String label, Modifier modifier, String hint,
            int keyboardType, boolean password, Object focusRequester, Object trailing, float extra, Composer composer, int changed, int defaults) {
        SettingsWidgets.settingsTextField(value, onValueChange,
                (defaults & 4) != 0 ? null : label,
                withFocus((defaults & 8) != 0 || modifier == null ? Modifier.Companion : modifier, (defaults & 128) != 0 ? null : focusRequester),
                (defaults & 16) != 0 ? null : hint,
                (defaults & 32) != 0 ? 0 : keyboardType,
                (defaults & 64) == 0 && password,
                composer, 0);
    }

    private static Modifier withFocus(Modifier modifier, Object focusRequester) {
        return focusRequester instanceof FocusRequester
                ? FocusRequesterModifierKt.focusRequester(modifier, (FocusRequester) focusRequester) : modifier;
    }
}
