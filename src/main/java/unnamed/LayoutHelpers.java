package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** The R8-merged outline holder ComposeText under the name some screens call it by. */
public final class LayoutHelpers extends ComposeText {
    private LayoutHelpers() {
    }

    public static void endRowWithSpacer(Composer composer, boolean isNode, Modifier modifier, float gap, Composer spacerComposer) {
        endNodeAndSpace(composer, isNode, modifier, gap, spacerComposer);
    }

    public static String weightedSpacerThenString(float weight, boolean fill, Composer composer, int resId, Composer textComposer) {
        return weightedString(weight, fill, composer, resId, textComposer);
    }

    public static String weightSpacerThenString(float weight, boolean fill, Composer composer, int resId, Composer textComposer) {
        return weightedString(weight, fill, composer, resId, textComposer);
    }

    public static String weightedLabel(float weight, boolean fill, Composer composer, int resId, Composer textComposer) {
        return weightedString(weight, fill, composer, resId, textComposer);
    }

    public static void startGroupWithSpacer(float gap, int key, Composer composer, Composer groupComposer, Modifier modifier) {
        spacerThenGroup(gap, key, composer, groupComposer, modifier);
    }

    public static Modifier m(Modifier modifier, Shape shape) {
        return Objects2.clip(modifier, shape);
    }
}
