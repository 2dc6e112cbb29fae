package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

/** Outlined helpers of the Metadata settings (MetadataSettingsKt). */
public final class ValueHelpers {
    private ValueHelpers() {
    }

    /** A gap of the given height, then the state's current value. */
    public static Object spacedValue(Modifier modifier, float gap, Composer composer, State state) {
        SpacerKt.Spacer(SizeModifiersKt.height(modifier, gap), composer, 6);
        return state.getValue();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
