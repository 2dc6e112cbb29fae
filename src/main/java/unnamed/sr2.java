package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** An R8-merged holder (obfuscated name kept): l is the settings text field (TextFields.SettingsTextField). */
public final class sr2 {
    private sr2() {
    }

    public static void l(String value, Function1 onValueChange, String label, Modifier modifier, String hint, int keyboardType,
            boolean password, Object focusRequester, Object trailing, float extra, Composer composer, int changed, int defaults) {
        TextFields.SettingsTextField(value, onValueChange, label, modifier, hint, keyboardType, password, focusRequester, trailing, extra,
                composer, changed, defaults);
    }
}
