package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of a status line with its state (kind 5: DnsSettingsKt.showDnsTestStatus). */
public final class v4 implements Function2 {
    public final byte kind;
    public final d36 state;
    public final int changed;

    public v4(d36 state, int changed, byte kind) {
        this.kind = kind;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DnsSettingsKt.showDnsTestStatus(state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
