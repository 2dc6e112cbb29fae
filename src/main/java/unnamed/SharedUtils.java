package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A Spacer of the given modifier, under the name the focus highlight dialog calls it by. */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        ComposeText.spacer(composer, modifier);
    }
}
