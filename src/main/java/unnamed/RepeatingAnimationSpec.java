/*
 * Repeats a duration-based vectorized animation without end. wrapTime folds play time plus a start
 * offset into one iteration, and value and velocity are sampled from the wrapped spec at that
 * time. Once play time passes the first iteration, the starting velocity is replaced by the spec's
 * velocity at iteration minus offset.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

/**
 * Copy of Compose's VectorizedInfiniteRepeatableSpec; the program uses the library's own.
 */
public final class RepeatingAnimationSpec implements MergeStrategy {
    public final long iterationNanos;
    public final VectorizedDurationBasedAnimationSpec spec;
    public final long delayNanos;
    public final RepeatMode repeatMode;

    public RepeatingAnimationSpec(VectorizedDurationBasedAnimationSpec animationSpecConfig, RepeatMode repeatMode, long delayMillis) {
        this.spec = animationSpecConfig;
        this.repeatMode = repeatMode;
        // One iteration is the spec's delay plus its duration, converted from ms to ns: 100 + 400
        // ms gives 500,000,000 ns.
        this.iterationNanos = (animationSpecConfig.getDelayMillis() + animationSpecConfig.getDurationMillis()) * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    /**
     * With a 500 ms iteration and no offset, 1200 ms gives count 2 and 200 ms; in Reverse mode,
     * 700 ms gives count 1 and 1000 - 700 = 300 ms. Any total at or below 0 clamps to 0.
     */
    public final long wrapTime(long playTimeNanos) {
        long delay = this.delayNanos;
        if (playTimeNanos + delay <= 0) {
            return 0L;
        }
        long total = playTimeNanos + delay;
        long iteration = this.iterationNanos;
        long count = total / iteration;
        // Outside restart mode every odd iteration runs backwards
        return (this.repeatMode == RepeatMode.Restart || count % 2 == 0) ? total - (count * iteration) : ((count + 1) * iteration) - total;
    }

    @Override
    public final AnimationVector mergeFirst(long playTimeNanos, AnimationVector floatSampler, AnimationVector floatSampler2, AnimationVector floatSampler3) {
        return this.spec.getVelocityFromNanos(wrapTime(playTimeNanos), floatSampler, floatSampler2, resolveBoundary(playTimeNanos, floatSampler, floatSampler3, floatSampler2));
    }

    @Override
    public final AnimationVector mergeSecond(long playTimeNanos, AnimationVector floatSampler, AnimationVector floatSampler2, AnimationVector floatSampler3) {
        return this.spec.getValueFromNanos(wrapTime(playTimeNanos), floatSampler, floatSampler2, resolveBoundary(playTimeNanos, floatSampler, floatSampler3, floatSampler2));
    }

    /**
     * Callers pass their third and second vectors swapped, so the inner velocity call sees them in
     * the outer call's order; before the first iteration ends, the caller's third vector is
     * returned unchanged.
     */
    public final AnimationVector resolveBoundary(long playTimeNanos, AnimationVector floatSampler, AnimationVector floatSampler2, AnimationVector floatSampler3) {
        long delay = this.delayNanos;
        long iteration = this.iterationNanos;
        if (playTimeNanos + delay > iteration) {
            return this.spec.getVelocityFromNanos(iteration - delay, floatSampler, floatSampler3, floatSampler2);
        }
        return floatSampler2;
    }

    @Override
    public final long computeSelector(AnimationVector floatSampler, AnimationVector floatSampler2, AnimationVector floatSampler3) {
        // Returns the same maximum for any vectors, so this spec never reports a finite value
        // here.
        return Long.MAX_VALUE;
    }
}
