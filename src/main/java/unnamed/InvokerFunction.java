package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Stores every argument of one ShellFlowCombiner.render call so the call can be repeated with a
 * new composer.
 */
public final class InvokerFunction implements Function2 {
    public final Function0 content;
    public final Function0 placeholder;
    public final boolean enabled;
    public final boolean active;
    public final Function0 fallback;
    public final Function1 policy;
    public final Modifier scope;
    public final ContentFilter state;
    public final int flags;
    public final short mask;

    public InvokerFunction(Function0 content, Function0 placeholder, boolean enabled, boolean active, Function0 fallback, Function1 policy, Modifier scope, ContentFilter state, int flags, int mask) {
        this.content = content;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.active = active;
        this.fallback = fallback;
        this.policy = policy;
        this.scope = scope;
        this.state = state;
        this.flags = flags;
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument must be a non-null Integer, but its value is unused. Bit 0 is set on
        // a copy of flags, so the stored flags never change.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ShellFlowCombiner.render(this.content, this.placeholder, this.enabled, this.active, this.fallback, this.policy, this.scope, this.state, composer, updatedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
