package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The decrease (kind 3) and increase (kind 4) buttons of the catch-up section's manual offset
 * (SettingsComponents3.CatchupSettingsSection): each hands onOffsetChange one step, the step
 * (offsetValue, in minutes) taken negative for decrease. The caller keeps the value in its range.
 */
public final class ValueStepAction implements Function0 {
    public final Function1 onOffsetChange;
    public final int step;
    public final byte kind;

    public ValueStepAction(Function1 onOffsetChange, int step, byte kind) {
        this.onOffsetChange = onOffsetChange;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onOffsetChange.invoke(kind == 3 ? -step : step);
        return Unit.INSTANCE;
    }
}
