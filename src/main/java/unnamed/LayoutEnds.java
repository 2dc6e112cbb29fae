package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Closes the node (isNode) or group the caller opened last, then puts a spacer of the given height
 * under it (the Live TV screen's search row and the gap below it).
 */
public final class LayoutEnds {
    private LayoutEnds() {
    }

    public static void endRowWithSpacer(Composer composer, boolean isNode, Modifier modifier, float height,
            Composer spacerComposer) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        ComposeText.spacer(spacerComposer, SizeModifiersKt.height(modifier, height));
    }
}
