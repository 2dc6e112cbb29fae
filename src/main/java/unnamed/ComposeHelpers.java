package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import tv.own.owntv.ui.components.OwnTVIcon;

/** The R8-merged outline holder ComposeText under the name some screens call it by. */
public final class ComposeHelpers extends ComposeText {
    private ComposeHelpers() {
    }

    /**
     * The app icon in tint, sized by modifier. The app's icon set is not in the resources (as in
     * settingsRow and MoreSections), so the icon is named, not drawn: an empty box keeps its
     * place in the layout. The flag, changed and defaults arguments are the caller's as given.
     */
    public static void iconView(OwnTVIcon icon, long tint, Modifier modifier, boolean flag, Composer composer,
            int changed, int defaults) {
        BoxKt.Box(modifier, composer, 0);
    }
}
