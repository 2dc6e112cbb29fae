package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged holder; a(enabled, onBack, composer, changed, defaultMask) is activity-compose's
 * BackHandler (mask bit 1: enabled defaults to true). Its other members are not settled.
 */
public final class yu {
    private yu() {
    }

    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed, int defaultMask) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaultMask);
    }
}
