package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Static number helpers (an R8-merged holder; callers keep the name).
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * The value held to min..max (kotlin coerceIn): the items-per-page stepper passes its lower
     * bound (0 or 1) as min and its upper bound as max, so a step never leaves the range.
     */
    public static int wrapValue(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The value held to min..max (kotlin coerceIn). */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** BackHandler(enabled, onBack) (activity-compose), with its changed flags and defaults mask. */
    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** The same BackHandler under its own name, as the recording settings call it. */
    public static void BackHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        a(enabled, onBack, composer, changed, defaults);
    }

    /** The same BackHandler under the name the font and colour dialogs call it by (SettingsComponents5). */
    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
