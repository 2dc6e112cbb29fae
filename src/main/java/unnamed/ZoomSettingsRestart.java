package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import tv.own.owntv.features.shell.components.SettingsComponents6;

/**
 * Recomposes SettingsComponents6.ZoomSettings with the arguments it was called with (the first
 * commit's ActionInvoker2 kind 3, a merged class kept out of the build).
 */
public final class ZoomSettingsRestart implements Function2 {
    public final int zoomPercent;
    public final Function1 onZoomChange;
    public final Function0 onDone;
    public final int changed;

    public ZoomSettingsRestart(int zoomPercent, Function1 onZoomChange, Function0 onDone, int changed) {
        this.zoomPercent = zoomPercent;
        this.onZoomChange = onZoomChange;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsComponents6.ZoomSettings(zoomPercent, onZoomChange, onDone, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
