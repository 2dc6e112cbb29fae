/*
 * Per-frame callback that advances an Animatable2 by the frame time. On the first frame it records
 * the start time. It then finds a play time n, either from the state's duration when step is 0 or
 * as elapsed time divided by step and rounded. It samples value and velocity at n and stores them,
 * moves the start time to this frame, and passes the value change to the consumer.
 */
package unnamed;

public final class RoundedValueSetter implements Action {
    public final Animatable2 animationState;
    public final float step;
    public final Action consumer;

    public RoundedValueSetter(Animatable2 animationState, float step, Action action) {
        this.animationState = animationState;
        this.step = step;
        this.consumer = action;
    }

    @Override
    public final Object invoke(Object obj) {
        long input = (Long) obj;
        long startTime = this.animationState.startTime;
        // Long.MIN_VALUE marks that no frame has run yet. The first frame becomes the start, so
        // its elapsed time is 0.
        if (startTime == Long.MIN_VALUE) {
            this.animationState.startTime = input;
            startTime = input;
        }
        float current = this.animationState.currentValue;
        FloatValue value = new FloatValue(current);
        float f2 = this.step;
        FloatValue velocityVector = Animatable2.zeroValue;
        long n;
        if (f2 == 0.0f) {
            n = this.animationState.state.durationNanos(new FloatValue(current), velocityVector, this.animationState.endValue);
        } else {
            // The long difference is divided as a float. An elapsed time of 16000000 with step
            // 1000000 gives d = 16 and n = 16.
            double d = (input - startTime) / f2;
            // Only a NaN step gets here, since it fails the zero check and makes the quotient NaN.
            if (Double.isNaN(d)) {
                Logger2.fail("Cannot round NaN value.");
                return null;
            }
            n = Math.round(d);
        }
        float f3 = ((FloatValue) this.animationState.state.valueAt(n, value, velocityVector, this.animationState.endValue)).value;
        this.animationState.endValue = (FloatValue) this.animationState.state.velocityAt(n, value, velocityVector, this.animationState.endValue);
        // Later frames measure elapsed time from this frame, not from the original start.
        this.animationState.startTime = input;
        // The consumer receives the change since the previous frame
        float f4 = this.animationState.currentValue - f3;
        this.animationState.currentValue = f3;
        this.consumer.invoke(Float.valueOf(f4));
        return UnitValue.INSTANCE;
    }
}
