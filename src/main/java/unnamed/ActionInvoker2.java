package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import tv.own.owntv.features.setup.SetupComponents;
import tv.own.owntv.features.shell.components.SettingsComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs one of four composable rows with the same value, handler and action.
 */
public final class ActionInvoker2 implements Function2 {

    // Selects which composable invoke calls.
    public final byte variant;
    public final int value;
    public final Function1 handler;
    public final Function0 action;

    public ActionInvoker2(int value, Function1 handler, Function0 action, int changed, byte variant) {
        // The changed argument is not kept.
        this.variant = variant;
        this.value = value;
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                SetupComponents.optionRow(this.value, this.handler, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            case 1:
                CommonComponents.optionRow(this.value, this.handler, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            case 2:
                SettingsComponents.optionRow(this.value, this.handler, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            default:
                SettingsComponents.valueRow(this.value, this.handler, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
        }
        return Unit.INSTANCE;
    }
}
