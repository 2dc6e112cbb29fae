/*
 * Packages the arguments of a PlaybackSpeedRow call as a two-argument function, so a composer can
 * run that row again with the same scale, mapper and reducer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FlowStepInvoker implements Function2 {
    public final double scale;
    public final Function1 mapper;
    public final Function0 reducer;

    public FlowStepInvoker(double scale, Function1 mapper, Function0 reducer, int mode) {
        this.scale = scale;
        this.mapper = mapper;
        this.reducer = reducer;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer target = (Composer) composer;
        // The flags come from a fixed constant, so the changed argument passed to invoke has no
        // effect on them.
        int flags = RecomposeScopeImplKt.updateChangedFlags(385);
        PlayerSettingsKt.PlaybackSpeedRow(this.scale, this.mapper, this.reducer, target, flags);
        return Unit.INSTANCE;
    }
}
