package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import tv.own.owntv.features.shell.components.SettingsComponents7;

/** Restart block of SettingsComponents7.GlassPreviewCards (variant 16). */
public final class GlassPreviewUpdate implements Function2 {
    private final int changed;
    private final byte variant;

    public GlassPreviewUpdate(int changed, byte variant) {
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SettingsComponents7.GlassPreviewCards(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
