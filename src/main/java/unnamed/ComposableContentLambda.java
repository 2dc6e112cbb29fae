package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Recomposes content by forwarding the stored changed flags. The incoming int is read but has no
 * effect.
 */
public final class ComposableContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final d67 content;
    public final Function0 onAction;
    public final int changed;

    public ComposableContentLambda(d67 content, Function0 valueSupplier2, int i) {
        super(2);
        this.content = content;
        this.onAction = valueSupplier2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is always set before the flags are passed to
        // ContextChecks.updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeStateHelper.updateValue(this.content, this.onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
