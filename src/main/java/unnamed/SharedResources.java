package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/**
 * Compose's standard easings (a copy of animation-core's Easing.kt statics): now the served
 * EasingKt's own, in its order: FastOutSlowIn, LinearOutSlowIn, FastOutLinearIn, Linear.
 */
public abstract class SharedResources {
    public static final Easing standardEasing = EasingKt.getFastOutSlowInEasing();
    /**
     * Created once when the class loads and shared by every user.
     */
    public static final Easing sharedBuffer;

    static {
        EasingKt.getLinearOutSlowInEasing();
        EasingKt.getFastOutLinearInEasing();
        sharedBuffer = EasingKt.getLinearEasing();
    }
}
