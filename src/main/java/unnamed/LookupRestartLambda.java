package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes MetadataSettingsKt.LookupStatus with the result it was called with. */
public final class LookupRestartLambda implements Function2 {
    private final LookupResult result;
    private final int changed;

    public LookupRestartLambda(LookupResult result, int changed, byte kind) {
        this.result = result;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        MetadataSettingsKt.LookupStatus(result, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
