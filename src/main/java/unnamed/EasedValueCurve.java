/*
 * Float animation spec that holds the initial value through a delay and then blends toward the
 * target along the easing function. Once the span ends it stays at the target. Both integer
 * durations are multiplied by 1,000,000 to match the unit of the elapsed argument.
 */
package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;

/**
 * A {@link SpringFactory} that moves from start to target along an easing curve over a fixed
 * duration, after a fixed delay.
 */
public final class EasedValueCurve implements FloatAnimationSpec {
    public final long rangeUs;
    public final long offsetUs;
    public final FloatTransform easing;
    public final int easingMode;

    /**
     * easingMode keeps the raw duration argument and is only tested for zero.
     */
    public EasedValueCurve(int durationSeconds, int delaySeconds, FloatTransform easing) {
        this.easingMode = durationSeconds;
        this.easing = easing;
        this.rangeUs = durationSeconds * 1_000_000L;
        this.offsetUs = delaySeconds * 1_000_000L;
    }

    @Override
    public final float getValueFromNanos(long elapsedUs, float initialValue, float targetValue, float initialVelocity) {
        long time = elapsedUs - offsetUs;
        if (time < 0) time = 0;
        if (time > rangeUs) time = rangeUs;
        // A zero duration makes rangeUs zero, so progress is fixed at 1 instead of dividing by
        // zero. For example, duration 300 and delay 100 give rangeUs 300,000,000 and offsetUs
        // 100,000,000, so an elapsed time of 250,000,000 yields progress 0.5.
        float progress = easingMode == 0 ? 1.0f : (float) time / (float) rangeUs;
        float eased = easing.apply(progress);
        return eased * targetValue + (1.0f - eased) * initialValue;
    }

    @Override
    public final float getVelocityFromNanos(long elapsedUs, float initialValue, float targetValue, float initialVelocity) {
        long clamped = elapsedUs - offsetUs;
        if (clamped < 0) clamped = 0;
        if (clamped > rangeUs) clamped = rangeUs;
        // At the clamped start the caller's velocity is returned unchanged. Otherwise two samples
        // taken 1,000,000 apart are subtracted and the difference is multiplied by 1000.
        if (clamped == 0) return initialVelocity;
        float prev = getValueFromNanos(clamped - 1_000_000L, initialValue, targetValue, initialVelocity);
        float curr = getValueFromNanos(clamped, initialValue, targetValue, initialVelocity);
        return (curr - prev) * 1000.0f;
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        // The total length is delay plus duration, which is 400,000,000 in the example above.
        return offsetUs + rangeUs;
    }
}
