package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The R8-merged outline holder ComposeText under the name some screens call it by. */
public final class Spacers extends ComposeText {
    private Spacers() {
    }

    public static void add(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void widthDivider(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void verticalSpacer(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }
}
