package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of ProxySettingsKt.ProxyStatusText with its status (the first commit's ComposableLambdaDispatch kind 19). */
public final class ProxyStatusRestart implements Function2 {
    public final ProxyStatus status;
    public final int changed;

    public ProxyStatusRestart(ProxyStatus status, int changed) {
        this.status = status;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ProxySettingsKt.ProxyStatusText(status, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
