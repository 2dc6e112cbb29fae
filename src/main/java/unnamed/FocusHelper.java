package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The modifier step the recording settings screen puts on its root column before its focus
 * properties (applyFocus, both further arguments defaulted there). Its body is not in the first
 * commit; the modifier is taken as given.
 */
public final class FocusHelper {
    private FocusHelper() {
    }

    public static Modifier applyFocus(Modifier modifier, Object first, Object second, Composer composer, int changed, int defaults) {
        return modifier;
    }
}
