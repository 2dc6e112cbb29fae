package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRestorerKt;

/** An R8-merged holder of outlined static helpers: n0: Modifier.focusRestorer(). */
public final class t86 {
    private t86() {
    }

    /** Focus entering the modified group goes back to the child that last had it. */
    public static Modifier n0(Modifier modifier) {
        return FocusRestorerKt.focusRestorer(modifier, null);
    }
}
