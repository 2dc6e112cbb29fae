package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import tv.own.owntv.features.customize.CustomizeUi;

/**
 * Recomposes CustomizeUi.CustomizeScreen with the captured arguments (kinds 2, 3 and 4: the
 * loading, PIN and list exits; all run the same call).
 */
public final class CustomizeScreenRecompose implements Function2 {
    public final Function0 onClose;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public CustomizeScreenRecompose(Function0 onClose, Modifier modifier, int changed, byte kind) {
        this.onClose = onClose;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CustomizeUi.CustomizeScreen(onClose, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
