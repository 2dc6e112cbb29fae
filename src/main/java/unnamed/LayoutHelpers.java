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

    /** A gap of the given height, then a replace group opened with key (groupComposer's). */
    public static void groupSpacer(float gap, int key, Composer composer, Composer groupComposer, Modifier modifier) {
        spacerThenGroup(gap, key, composer, groupComposer, modifier);
    }

    /** A gap of the given height, then the open group closed (a node when isNode, else a replace group). */
    public static void spacerEndGroup(Modifier modifier, float gap, Composer composer, boolean isNode) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifiersKt.height(modifier, gap), composer, 6);
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /**
     * The string resource read inside a replace group opened with key, then a second replace group
     * opened with innerKey (for what follows it); the caller closes both.
     */
    public static String groupedString(Composer composer, int key, int resId, Composer textComposer, int innerKey) {
        composer.startReplaceGroup(key);
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(resId, textComposer, 0);
        textComposer.startReplaceGroup(innerKey);
        return text;
    }

    /** endRowWithSpacer under the name the focus highlight dialog calls it by. */
    public static void endNodeThenSpacer(Composer composer, boolean isNode, Modifier modifier, float gap, Composer spacerComposer) {
        endRowWithSpacer(composer, isNode, modifier, gap, spacerComposer);
    }
}
