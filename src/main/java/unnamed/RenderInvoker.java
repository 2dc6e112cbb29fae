/*
 * Per-frame callback that takes a Long time value and passes it to TopBarComponents.updateState,
 * together with the current AnimationFrame held in frameState and the stored progress, config, run
 * and action. frameState must hold a value when invoked, or a NullPointerException is thrown.
 */
package unnamed;

public final class RenderInvoker implements Action {
    public final ValueHolder frameState;
    public final float progress01;
    public final AnimationConfig repeatCount;
    public final AnimationRun times;
    public final Action onTime;

    public RenderInvoker(ValueHolder valueHolder, float f, AnimationConfig repeat, AnimationRun times, Action action) {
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
        return UnitValue.INSTANCE;
    }
}
