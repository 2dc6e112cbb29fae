/*
 * Redraw callback for two player settings composables. invoke takes the composer and an Integer
 * from its arguments, then redraws the composable chosen by kind with the captured controls and
 * callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Recomposes one of two player settings composables, chosen by {@code kind}. */
public final class ComposeRenderLambda implements Function2 {

    /**
     * 0 selects VolumeControl; any other value selects PlayerTrackRow.
     */
    public final byte kind;

    public final MediaPlayerControls controls;

    public final Function0 callback;

    public final int changed;

    public ComposeRenderLambda(MediaPlayerControls controls,
                               Function0 callback,
                               int changed, byte discriminator) {
        this.kind = discriminator;
        this.controls = controls;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Function0 callback = this.callback;
        MediaPlayerControls controls = this.controls;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // changed | 1 forces the lowest bit on before updateChangedFlags runs; for
                // example, 4 becomes 5.
                PlayerSettingsKt.VolumeControl(controls, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                PlayerSettingsKt.PlayerTrackRow(controls, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
