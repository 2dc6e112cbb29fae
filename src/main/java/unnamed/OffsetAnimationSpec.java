/*
 * A MergeStrategy that shifts its delegate later in time by offset. Before offset has elapsed, it
 * returns one of its inputs unchanged. Afterwards it calls the delegate with offset subtracted,
 * and computeSelector adds offset to the delegate's result.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public final class OffsetAnimationSpec implements MergeStrategy {

    public final MergeStrategy delegate;
    public final long offset;

    public OffsetAnimationSpec(MergeStrategy delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final AnimationVector mergeFirst(long animationTimeMillis, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long j = this.offset;
        // Before the offset, initialVelocity is returned unchanged. For example, with offset 100,
        // time 40 returns initialVelocity, and time 150 asks the delegate for time 50.
        return animationTimeMillis < j ? initialVelocity : this.delegate.mergeFirst(animationTimeMillis - j, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimationVector mergeSecond(long animationTimeMillis, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long j = this.offset;
        // While the time is below offset, mergeSecond returns initialValue instead.
        return animationTimeMillis < j ? initialValue : this.delegate.mergeSecond(animationTimeMillis - j, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final long computeSelector(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return this.delegate.computeSelector(initialValue, targetValue, initialVelocity) + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof OffsetAnimationSpec) && ((OffsetAnimationSpec) obj).offset == this.offset && kotlin.jvm.internal.Intrinsics.areEqual(((OffsetAnimationSpec) obj).delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields that equals compares, with the delegate hash multiplied by 31.
        return Long.hashCode(this.offset) + (this.delegate.hashCode() * 31);
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }
}
