package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import tv.own.owntv.features.shell.components.SettingsComponents3;

/** Recomposes SettingsComponents3.AdjustmentButton with the arguments it was called with. */
public final class AdjustmentButtonBlock implements Function2 {
    public final String label;
    public final boolean enabled;
    public final boolean limitReached;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public AdjustmentButtonBlock(String label, boolean enabled, boolean limitReached, Modifier modifier, Function0 onClick,
            int changed, int defaults) {
        this.label = label;
        this.enabled = enabled;
        this.limitReached = limitReached;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SettingsComponents3.AdjustmentButton(label, enabled, limitReached, modifier, onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
