package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

/**
 * The focus modifier the settings components attach a dialog's first button with
 * (levelInflaterTag): Compose's focusRequester modifier.
 */
public final class FocusGroupKt {
    private FocusGroupKt() {
    }

    public static Modifier levelInflaterTag(Modifier modifier, FocusRequester focusRequester) {
        return FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
    }
}
