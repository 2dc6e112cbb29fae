package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * An R8-merged holder of outlined Compose runtime helpers, kept under its short name because
 * many lines call it.
 */
public final class vq2 {
    private vq2() {
    }

    /** The changed flags a restarted composable passes on (updateChangedFlags). */
    public static int j0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
