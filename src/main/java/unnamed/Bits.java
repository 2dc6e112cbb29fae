package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holder left by class merging: the recompose-flag helper the composable lambdas call when they
 * re-invoke their function (all names below do the same thing). Only the members callers use are here.
 */
public final class Bits {
    private Bits() {
    }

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

    public static int mergeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int remapChangedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int j0(int flags) {
        return updateChangedFlags(flags);
    }

    /** Animatable(initialValue) for a Float, with the default visibility threshold (0.01). */
    public static androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> createAnimatable(float initialValue) {
        return androidx.compose.animation.core.AnimatableKt.Animatable(initialValue, 0.01f);
    }
}
