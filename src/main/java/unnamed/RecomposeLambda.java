package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes MetadataSettingsKt.MetadataSettingsScreen with the arguments it was called with. */
public final class RecomposeLambda implements Function2 {
    private final Function0 onBack;
    private final Modifier modifier;
    private final int changed;

    public RecomposeLambda(Function0 onBack, Modifier modifier, int changed, byte kind) {
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        MetadataSettingsKt.MetadataSettingsScreen(onBack, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
