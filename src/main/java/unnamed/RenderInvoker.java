package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RenderInvoker implements Function1 {
    public final ValueHolder frameState;
    public final float progress01;
    public final AnimationConfig repeatCount;
    public final AnimationRun times;
    public final Function1 onTime;

    public RenderInvoker(ValueHolder valueHolder, float f, AnimationConfig repeat, AnimationRun times, Function1 action) {
        this.frameState = valueHolder;
        this.progress01 = f;
        this.repeatCount = repeat;
        this.times = times;
        this.onTime = action;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Long) obj).longValue();
        Object obj2 = this.frameState.value;
        obj2.getClass();
        TopBarComponents.updateState((AnimationFrame) obj2, longValue, this.progress01, this.repeatCount, this.times, this.onTime);
        return Unit.INSTANCE;
    }
}
