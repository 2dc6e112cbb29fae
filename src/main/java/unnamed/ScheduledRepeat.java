package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScheduledRepeat implements Function2 {
    public final Function0 action;
    public final long delayMs;
    public final long intervalMs;

    /**
     * The trailing int is not stored.
     */
    public ScheduledRepeat(Function0 action, long delayMs, long intervalMs, int i) {
        this.action = action;
        this.delayMs = delayMs;
        this.intervalMs = intervalMs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The integer argument is only null-checked. The changed flags passed on are always
        // vq2.j0(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ix6.t(this.action, this.delayMs, this.intervalMs, composer, changed);
        return Unit.INSTANCE;
    }
}
