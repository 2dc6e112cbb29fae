/*
 * Holds an animation's current value and velocity and exposes the value through the StateFlow
 * getter. The value lives in a mutable state created from the initial value, so reads go through
 * that state. The velocity is kept as an animation vector and is turned back into the value type
 * only for toString. The short constructor starts the frame and finish times at Long.MIN_VALUE and
 * starts the animation as not running.
 */
package unnamed;

public final class AnimationState implements StateFlow {
    public final TwoWayConverter typeConverter;
    public final MutableState valueState;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState(TwoWayConverter twoWayConverter, Object initialValue, AnimationVector initialVelocity, int defaultsMask) {
        // When bit value 4 is set in defaultsMask, the caller left the velocity at its default. A
        // null is then passed, so the full constructor builds a velocity from the initial value
        // instead.
        this(twoWayConverter, initialValue, (defaultsMask & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public AnimationState(TwoWayConverter twoWayConverter, Object initialValue, AnimationVector initialVelocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        AnimationVector animationVector2;
        this.typeConverter = twoWayConverter;
        this.valueState = FlowUtils.createMutableState(initialValue);
        if (initialVelocity != null) {
            animationVector2 = AnimationVectors.copy(initialVelocity);
        } else {
            // With no velocity given, the initial value is converted to a vector and then reset.
            // This gives a velocity shaped like the value type without keeping the value's own
            // components.
            AnimationVector animationVector3 = (AnimationVector) twoWayConverter.toVector.invoke(initialValue);
            animationVector3.reset();
            animationVector2 = animationVector3;
        }
        this.velocityVector = animationVector2;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    public final String toString() {
        TwoWayConverter twoWayConverter = this.typeConverter;
        StringBuilder sb = new StringBuilder("AnimationState(value=");
        sb.append(this.valueState.getValue());
        sb.append(", velocity=");
        // The velocity is stored as a vector, so it is converted back through fromVector for
        // display.
        sb.append(twoWayConverter.fromVector.invoke(this.velocityVector));
        sb.append(", isRunning=");
        sb.append(this.isRunning);
        sb.append(", lastFrameTimeNanos=");
        sb.append(this.lastFrameTimeNanos);
        return FloatHashUtils.appendLastField(sb, ", finishedTimeNanos=", this.finishedTimeNanos, ")");
    }
}
