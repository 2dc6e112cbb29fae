/*
 * Lets an implementer supply animation curves through five abstract methods, while the default
 * methods send every VectorizedAnimationSpec call to them. The only derived behavior is merge: it
 * gets the duration from computeSelector and samples the velocity curve at that time, which gives
 * the end velocity.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

/**
 * The app's copy of Compose's VectorizedAnimationSpec under other member names: isReady is
 * isInfinite, computeSelector is getDurationNanos, mergeFirst is getVelocityFromNanos, mergeSecond
 * is getValueFromNanos and merge is getEndVelocity. The bridges below make every implementer a
 * real VectorizedAnimationSpec.
 */
public interface MergeStrategy extends VectorizedAnimationSpec {
    boolean isReady();

    /**
     * For example, if computeSelector returns 300_000_000 ns, merge returns mergeFirst at
     * 300_000_000 ns with the same three vectors.
     */
    default AnimationVector merge(AnimationVector sampler1, AnimationVector sampler2, AnimationVector sampler3) {
        long selector = computeSelector(sampler1, sampler2, sampler3);
        return mergeFirst(selector, sampler1, sampler2, sampler3);
    }

    long computeSelector(AnimationVector sampler1, AnimationVector sampler2, AnimationVector sampler3);

    AnimationVector mergeFirst(long selector, AnimationVector sampler1, AnimationVector sampler2, AnimationVector sampler3);

    AnimationVector mergeSecond(long selector, AnimationVector sampler1, AnimationVector sampler2, AnimationVector sampler3);

    @Override
    default boolean isInfinite() {
        return isReady();
    }

    @Override
    default long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Passes the arguments through in order: initial value, target value, initial velocity.
        return computeSelector(initialValue, targetValue, initialVelocity);
    }

    @Override
    default AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return mergeSecond(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    default AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return mergeFirst(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    default AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Goes through merge, so overriding merge also changes getEndVelocity.
        return merge(initialValue, targetValue, initialVelocity);
    }
}
