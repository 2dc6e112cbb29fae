/*
 * Animates a float with a damped spring: the constructor configures a SpringSolver from damping
 * ratio and stiffness, and value and velocity queries both run solve, which packs the value into
 * the high 32 bits and the velocity into the low 32 bits of one long. Duration comes from the
 * library's spring estimate scaled by the visibility threshold.
 */
package unnamed;

public final class SpringSpec implements androidx.compose.animation.core.FloatAnimationSpec {
    public final float visibilityThreshold;
    public final SpringSolver spring;

    public SpringSpec(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, 0.01f);
    }

    public SpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
        SpringSolver springSolver = new SpringSolver();
        springSolver.offset = 1.0f;
        springSolver.angularFrequency = Math.sqrt(50.0d);
        springSolver.dampingRatio = 1.0f;
        if (dampingRatio < 0.0f) {
            unnamed.PreconditionsKt.failIllegalArgument("Damping ratio must be non-negative");
        }
        springSolver.dampingRatio = dampingRatio;
        float f4 = (float) (springSolver.angularFrequency * springSolver.angularFrequency);
        if (!(f4 > 0.0f)) {
            unnamed.PreconditionsKt.failIllegalArgument("Spring stiffness constant must be positive.");
        }
        // Angular frequency is the square root of stiffness; for example stiffness 400 gives 20.
        springSolver.angularFrequency = Math.sqrt(stiffness);
        this.spring = springSolver;
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Integer division truncates, so 1,999,999 ns is solved as 1 ms.
        long playTimeMillis = playTimeNanos / 1000000;
        // The solver's offset is overwritten with the target on each call, so it always holds the
        // most recent target.
        this.spring.offset = targetValue;
        return Float.intBitsToFloat((int) (this.spring.solve(initialValue, initialVelocity, playTimeMillis) >> 32));
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000;
        this.spring.offset = targetValue;
        return Float.intBitsToFloat((int) (this.spring.solve(initialValue, initialVelocity, playTimeMillis) & 4294967295L));
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        SpringSolver springSolver = this.spring;
        double angularFrequency = springSolver.angularFrequency;
        float dampingRatio = springSolver.dampingRatio;
        float f = this.visibilityThreshold;
        // Stiffness is recovered as angularFrequency squared, and velocity and displacement are
        // divided by the threshold; from 0 to 1 with threshold 0.01 the displacement passed is
        // -100. The millisecond estimate is multiplied by 1,000,000 to give nanoseconds.
        return androidx.compose.animation.core.SpringEstimationKt.estimateAnimationDurationMillis((float) (angularFrequency * angularFrequency), dampingRatio, initialVelocity / f, (initialValue - targetValue) / f, 1.0f) * 1000000;
    }

    @Override
    public final float getEndVelocity(float initialValue, float initialVelocity, float finalVelocity) {
        return 0.0f;
    }
}
