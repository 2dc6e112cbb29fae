package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import kotlin.jvm.functions.Function1;

import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.features.settings.SettingsWidgets;

/**
 * The settings screens' text field as the Java screens call it: value, onValueChange, label,
 * modifier, hint, keyboard type (Compose's KeyboardType value), password, the field's
 * FocusRequester, then two parameters no screen gives (a slot and a float); Compose's masks, bit n
 * of defaults set = parameter n defaulted. Its restart block is the first commit's GlassCardContent.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void SettingsTextField(String value, Function1 onValueChange, String label, Modifier modifier, String hint,
            int keyboardType, boolean password, Object focusRequester, Object trailing, float extra, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1817305941);
        SettingsWidgets.settingsTextField(value, onValueChange,
                (defaults & 4) != 0 ? null : label,
                withFocus((defaults & 8) != 0 || modifier == null ? Modifier.Companion : modifier, (defaults & 128) != 0 ? null : focusRequester),
                (defaults & 16) != 0 ? null : hint,
                (defaults & 32) != 0 ? 0 : keyboardType,
                (defaults & 64) == 0 && password,
                composer, 0);
        // The first commit's restart block (GlassCardContent) calls the field again with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GlassCardContent(value, onValueChange, label, modifier, hint, keyboardType, password,
                    focusRequester instanceof FocusRequester ? (FocusRequester) focusRequester : null,
                    trailing instanceof GlassSurface ? (GlassSurface) trailing : null, extra, changed, defaults));
        }
    }

    private static Modifier withFocus(Modifier modifier, Object focusRequester) {
        return focusRequester instanceof FocusRequester
                ? FocusRequesterModifierKt.focusRequester(modifier, (FocusRequester) focusRequester) : modifier;
    }
}
