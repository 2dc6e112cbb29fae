package tv.own.owntv.features.settings;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * The hex colour field's last step (HexColorSettings.applyHexColor, from HexColorUpdater once the
 * text parsed and the hue, saturation and value states hold the colour): the colour, "#" and
 * upper-case hex, goes to the store, the field shows it in that form, and the error clears.
 */
public final class HexColorSettings {
    private HexColorSettings() {
    }

    public static void applyHexColor(Function1 store, MutableState hexInput, MutableState invalidFlag, String hex) {
        store.invoke(hex);
        hexInput.setValue(hex);
        invalidFlag.setValue(Boolean.FALSE);
    }
}
