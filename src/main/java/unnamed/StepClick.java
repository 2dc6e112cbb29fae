package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click of the background-transparency stepper: kind 0 is minus, 1 is plus. [stepValue] is the
 * value the step starts from (the percentage shown); while [enabled], the new value, one STEP
 * (10 %) down or up and kept within 0..100, goes to [callbacks] (the panel's setter).
 */
public final class StepClick implements Function0 {
    public static final int STEP = 10;

    public final Function1 callbacks;
    public final boolean enabled;
    public final int stepValue;
    public final byte kind;

    public StepClick(Function1 callbacks, boolean enabled, int stepValue, byte kind) {
        this.callbacks = callbacks;
        this.enabled = enabled;
        this.stepValue = stepValue;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            int next = this.kind == 0 ? this.stepValue - STEP : this.stepValue + STEP;
            this.callbacks.invoke(Integer.valueOf(Math.max(0, Math.min(100, next))));
        }
        return Unit.INSTANCE;
    }
}
