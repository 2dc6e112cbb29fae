package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The overlay dialog's card modifier under the name the dialog screens call it by (CardContent,
 * ContentMenuSettingsContent): the same as mo0.s, DialogPanels.panel.
 */
public final class SurfaceModifiers {
    private SurfaceModifiers() {
    }

    /** At most maxWidth dp wide (at least minWidth when above 0), content padding dp inside; null shape and colour take the defaults. */
    public static Modifier surface(float maxWidth, float minWidth, float padding, Object shape, Object color, Composer composer, int changed) {
        return DialogPanels.panel(maxWidth, minWidth, padding, shape, color, composer, changed);
    }
}
