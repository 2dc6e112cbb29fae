package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holder left by class merging: the recompose-flag helper the composable lambdas call when they
 * re-invoke their function (all names below do the same thing), and the base of
 * DefaultContextChecks. Only the members callers use are here.
 */
public class ContextChecks {
    /** Same as RecomposeScopeImplKt.updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int adjustFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int normalizeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedMask(int flags) {
        return updateChangedFlags(flags);
    }

    public static int j0(int flags) {
        return updateChangedFlags(flags);
    }

    /** Modifier.drawBehind(onDraw): the block runs with the DrawScope before the content draws. */
    public static androidx.compose.ui.Modifier withHandler(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, onDraw);
    }
}
