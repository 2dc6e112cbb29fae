package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import tv.own.owntv.features.shell.components.SettingsComponents3;

/** Recomposes SettingsComponents3.SettingsTogglesDialog with the arguments it was called with. */
public final class SettingsTogglesDialogUpdate implements Function2 {
    public final boolean[] toggles;
    public final Function0[] onToggles;
    public final Function0 onDismiss;
    public final int changed;

    public SettingsTogglesDialogUpdate(boolean toggle1, boolean toggle2, boolean toggle3, boolean toggle4, boolean toggle5,
            boolean toggle6, Function0 onToggle1, Function0 onToggle2, Function0 onToggle3, Function0 onToggle4,
            Function0 onToggle5, Function0 onToggle6, Function0 onDismiss, int changed) {
        this.toggles = new boolean[]{toggle1, toggle2, toggle3, toggle4, toggle5, toggle6};
        this.onToggles = new Function0[]{onToggle1, onToggle2, onToggle3, onToggle4, onToggle5, onToggle6};
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsComponents3.SettingsTogglesDialog(toggles[0], toggles[1], toggles[2], toggles[3], toggles[4], toggles[5],
                onToggles[0], onToggles[1], onToggles[2], onToggles[3], onToggles[4], onToggles[5], onDismiss,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
