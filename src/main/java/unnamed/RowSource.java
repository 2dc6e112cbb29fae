package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/**
 * The copies' name for Compose's VectorizedFiniteAnimationSpec, as RepeatingWaveform (the copy of
 * VectorizedRepeatableSpec) implements it: interpolate is getVelocityFromNanos, interpolateReverse
 * is getValueFromNanos and getDuration is getDurationNanos. The bridges below make every
 * implementer a real VectorizedFiniteAnimationSpec; the program uses the library's own specs.
 */
public interface RowSource extends VectorizedFiniteAnimationSpec {
    AnimationVector interpolate(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector interpolateReverse(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    long getDuration(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    @Override
    default AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return interpolate(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    default AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return interpolateReverse(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    default long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return getDuration(initialValue, targetValue, initialVelocity);
    }
}
