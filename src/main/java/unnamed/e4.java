package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The R8-merged outline holder ComposeText under another obfuscated name: s ends one level (a
 * node when isNode) and puts a gap of the given height after it; m opens a group with a gap.
 */
public final class e4 extends ComposeText {
    private e4() {
    }

    public static void s(Composer composer, boolean isNode, Modifier modifier, float gap, Composer spacerComposer) {
        endNodeAndSpace(composer, isNode, modifier, gap, spacerComposer);
    }

    /** Opens a replace group with the key, then a gap of the given height (the first node of the group). */
    public static void m(float gap, int key, Composer composer, Composer spacerComposer, Modifier modifier) {
        composer.startReplaceGroup(key);
        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifiersKt.height(modifier, gap), spacerComposer, 0);
    }

    /** A gap of the given height, then the end of the replace group it closes (the flag is unused). */
    public static void u(Modifier modifier, float gap, Composer composer, boolean unused) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifiersKt.height(modifier, gap), composer, 0);
        composer.endReplaceGroup();
    }

    /** The overlay dialog's scrim under modifier (DialogPanels.scrim); level as given. */
    public static Modifier d(Modifier modifier, float level, Composer composer, int changed) {
        return DialogPanels.scrim(modifier, level, composer, changed);
    }

    /** In a Row: a spacer taking the row's free width (weight, fill), then the string of res. */
    public static String f(float weight, boolean fill, Composer composer, int res, Composer stringComposer) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill), composer, 0);
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(res, stringComposer, 0);
    }
}
