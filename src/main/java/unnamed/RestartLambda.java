package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of a settings screen with the caller's values (kind 5: ProxySettingsScreen). */
public final class RestartLambda implements Function2 {
    public final byte kind;
    public final Function0 onBack;
    public final Modifier modifier;
    public final int changed;

    public RestartLambda(Function0 onBack, Modifier modifier, int changed, byte kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ProxySettingsKt.ProxySettingsScreen(onBack, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
