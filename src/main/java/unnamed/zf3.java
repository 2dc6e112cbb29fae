package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

/**
 * An R8-merged holder of outlined helpers (obfuscated name, kept because the screens call it):
 * b is a gap of the given height, then the value of a state (the next field of a form); d joins two strings.
 */
public final class zf3 {
    private zf3() {
    }

    public static Object b(Modifier modifier, float gap, Composer composer, State state) {
        SpacerKt.Spacer(SizeModifiersKt.height(modifier, gap), composer, 0);
        return state.getValue();
    }

    /** a + b (an outlined string concatenation). */
    public static String d(String a, String b) {
        return a + b;
    }
}
