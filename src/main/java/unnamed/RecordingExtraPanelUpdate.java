package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import tv.own.owntv.features.settings.RecordingSettingsKt;

/** Recomposes RecordingSettingsKt.RecordingExtraPanel (kind 2) with the arguments it was called with. */
public final class RecordingExtraPanelUpdate implements Function2 {
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final int changed;
    public final byte kind;

    public RecordingExtraPanelUpdate(Function0 onDismiss, Function0 onConfirm, int changed, byte kind) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RecordingSettingsKt.RecordingExtraPanel(onDismiss, onConfirm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
