package unnamed;

import java.util.Set;

/**
 * R8-merged static helpers under the name their callers use; only the members called from
 * compiled code are written.
 */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    /** Whether the id set ids (boxed Longs) holds id. */
    public static boolean containsId(long id, Set ids) {
        return ids.contains(Long.valueOf(id));
    }

    /** ComposeText.spacedString: a spacer of gap dp, then the string resId. */
    public static String spacedStringResource(float gap, int resId, androidx.compose.runtime.Composer composer,
            androidx.compose.runtime.Composer textComposer, androidx.compose.ui.Modifier modifier) {
        return ComposeText.spacedString(gap, resId, composer, textComposer, modifier);
    }

    /** ComposeText.spacedFillWidth: a spacer of gap dp, then modifier filling fraction of the width. */
    public static androidx.compose.ui.Modifier spacedFillWidth(androidx.compose.ui.Modifier gapModifier, float gap,
            androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, float fraction) {
        return ComposeText.spacedFillWidth(gapModifier, gap, composer, modifier, fraction);
    }

    /** ComposeText.endNodes: closes three nested nodes. */
    public static void endNodes(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        ComposeText.endNodes(composer, first, second, third);
    }
}
