package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

/**
 * An outlined pair the focus highlight dialog uses before its sliders: a Spacer of height gap dp,
 * then the state's current value.
 */
public final class StateHelpers {
    private StateHelpers() {
    }

    public static Object spacerThenValue(Modifier modifier, float gap, Composer composer, State state) {
        ComposeText.spacer(composer, ModifiersKt.height(modifier, gap));
        return state.getValue();
    }
}
