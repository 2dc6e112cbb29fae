package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The constructor decides the branch. The Integer form (kind 1) goes to FloatMath.apply and the
 * LongSource form (kind 0) goes to TickDispatcher.dispatchTicks. The two constructors take time
 * and dispatcher in different orders, and flags is not stored.
 */
public final class DualModeInvoker implements Function2 {
    public final byte kind;
    public final Object value;
    public final long time;
    public final Modifier dispatcher;

    public DualModeInvoker(Integer value, long time, Modifier dispatcher, int flags) {
        this.kind = 1;
        this.value = value;
        this.time = time;
        this.dispatcher = dispatcher;
    }

    public DualModeInvoker(LongSource value, Modifier dispatcher, long time, int flags) {
        this.kind = 0;
        this.value = value;
        this.dispatcher = dispatcher;
        this.time = time;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                LongSource longSource = (LongSource) this.value;
                Composer composerImpl = (Composer) composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                TickDispatcher.dispatchTicks(longSource, this.dispatcher, this.time, composerImpl, changedFlags);
                return unit;
            }
            default: {
                // Any kind other than 0 lands here, so value must be an Integer.
                Integer number = (Integer) this.value;
                Composer composerImpl = (Composer) composer;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FloatMath.apply(number, this.time, this.dispatcher, composerImpl, changedFlags);
                return unit;
            }
        }
    }
}
