/*
 * Repeats a duration-based vector animation a fixed number of times, either restarting each cycle
 * or reversing alternate ones. mirroredTime maps a play time, shifted by the start offset, onto a
 * time within one cycle. interpolate passes that time to the wrapped spec for velocity,
 * interpolateReverse passes it for value, and getDuration gives the total length.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

/**
 * Copy of Compose's VectorizedRepeatableSpec; the program uses the library's own.
 */
public final class RepeatingWaveform implements RowSource {
    public final int iterations;
    public final VectorizedDurationBasedAnimationSpec timing;
    public final RepeatMode playMode;
    public final long cycleLengthUs;
    public final long delayUs;

    public RepeatingWaveform(int i, VectorizedDurationBasedAnimationSpec timingSpec, RepeatMode playMode, long delay) {
        this.iterations = i;
        this.timing = timingSpec;
        this.playMode = playMode;
        // iterations must be at least 1. Below that a warning is logged and throw null raises a
        // NullPointerException.
        if (i < 1) {
            Logger2.warn("Iterations count can't be less than 1");
            throw null;
        }
        // Milliseconds are converted to nanoseconds. For example, duration 2 and delay 1 give a
        // cycle of 3,000,000.
        this.cycleLengthUs = (timingSpec.getDurationMillis() + timingSpec.getDelayMillis()) * 1000000L;
        this.delayUs = delay * 1000000L;
    }

    /**
     * Works on the shifted time t = j + delayUs, and a non-positive t gives 0. For a cycle of
     * 3,000,000 with 2 iterations, t = 4,000,000 falls in cycle 1: Reverse gives 2 × 3,000,000 −
     * 4,000,000 = 2,000,000, and Restart gives 1,000,000. The cycle index is capped at iterations
     * − 1.
     */
    public final long mirroredTime(long j) {
        long j2 = j + this.delayUs;
        if (j2 <= 0) {
            return 0L;
        }
        long j3 = this.cycleLengthUs;
        long min = Math.min(j2 / j3, this.iterations - 1L);
        if (this.playMode == RepeatMode.Restart || min % 2 == 0) {
            return j2 - (min * j3);
        }
        return ((min + 1) * j3) - j2;
    }

    @Override
    public final AnimationVector interpolate(long j, AnimationVector floatSampler, AnimationVector floatSampler2, AnimationVector floatSampler3) {
        AnimationVector floatSampler4;
        long mirroredTime = mirroredTime(j);
        long j2 = this.delayUs;
        long j3 = this.cycleLengthUs;
        // Once the shifted time passes the first cycle, the fourth vector given to the spec is
        // replaced by interpolate's result at the end of the first cycle, with the second and
        // third vectors swapped in that call. That call does not recurse again, because its
        // shifted time equals one cycle, which is not greater.
        if (j + j2 > j3) {
            floatSampler4 = interpolate(j3 - j2, floatSampler, floatSampler3, floatSampler2);
        } else {
            floatSampler4 = floatSampler3;
        }
        return this.timing.getVelocityFromNanos(mirroredTime, floatSampler, floatSampler2, floatSampler4);
    }

    @Override
    public final AnimationVector interpolateReverse(long j, AnimationVector floatSampler, AnimationVector floatSampler2, AnimationVector floatSampler3) {
        AnimationVector floatSampler4;
        long mirroredTime = mirroredTime(j);
        long j2 = this.delayUs;
        long j3 = this.cycleLengthUs;
        if (j + j2 > j3) {
            // Uses the same substitution as interpolate, and it is still computed by interpolate.
            floatSampler4 = interpolate(j3 - j2, floatSampler, floatSampler3, floatSampler2);
        } else {
            floatSampler4 = floatSampler3;
        }
        return this.timing.getValueFromNanos(mirroredTime, floatSampler, floatSampler2, floatSampler4);
    }

    @Override
    public final long getDuration(AnimationVector floatSampler, AnimationVector floatSampler2, AnimationVector floatSampler3) {
        // Whole cycles times iterations, minus the start offset. For example, 2 cycles of
        // 3,000,000 with a delayUs of 1,000,000 give 5,000,000.
        return (this.iterations * this.cycleLengthUs) - this.delayUs;
    }
}
