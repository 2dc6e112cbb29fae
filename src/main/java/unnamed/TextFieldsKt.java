package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** The settings text field (TextFields) under the name the Metadata settings call. */
public final class TextFieldsKt {
    private TextFieldsKt() {
    }

    public static void SettingsTextField(String value, Function1 onValueChange, String label, Modifier modifier, String hint,
            int keyboardType, boolean password, Object focusRequester, Object trailing, float extra, Composer composer, int changed, int defaults) {
        TextFields.SettingsTextField(value, onValueChange, label, modifier, hint, keyboardType, password, focusRequester, trailing, extra,
                composer, changed, defaults);
    }
}
