package unnamed;

public final class RepeatingAnimationSpec implements MergeStrategy {
    public final long iterationNanos;
    public final AnimationSpecConfig spec;
    public final long delayNanos;
    public final RepeatMode repeatMode;

    /**
     * One iteration is the spec's delay plus duration, converted from ms to ns. For example, 100 +
     * 300 ms gives 400,000,000 ns.
     */
    public RepeatingAnimationSpec(AnimationSpecConfig animationSpecConfig, RepeatMode repeatMode, long delayMillis) {
        this.spec = animationSpecConfig;
        this.repeatMode = repeatMode;
        this.iterationNanos = (animationSpecConfig.delayMillis + animationSpecConfig.durationMillis) * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    /**
     * Maps overall play time onto a time within one iteration. With a 400 ms iteration and no
     * delay, 900 ms maps to 100 ms; in reverse mode 500 ms maps to 800 − 500 = 300 ms.
     */
    public final long wrapTime(long playTimeNanos) {
        long delay = this.delayNanos;
        // Any time that is not positive after adding the delay clamps to the start.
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
    public final FloatSampler mergeFirst(long playTimeNanos, FloatSampler floatSampler, FloatSampler floatSampler2, FloatSampler floatSampler3) {
        return this.spec.animation.mergeFirst(wrapTime(playTimeNanos), floatSampler, floatSampler2, resolveBoundary(playTimeNanos, floatSampler, floatSampler3, floatSampler2));
    }

    @Override
    public final FloatSampler mergeSecond(long playTimeNanos, FloatSampler floatSampler, FloatSampler floatSampler2, FloatSampler floatSampler3) {
        return this.spec.animation.mergeSecond(wrapTime(playTimeNanos), floatSampler, floatSampler2, resolveBoundary(playTimeNanos, floatSampler, floatSampler3, floatSampler2));
    }

    public final FloatSampler resolveBoundary(long playTimeNanos, FloatSampler floatSampler, FloatSampler floatSampler2, FloatSampler floatSampler3) {
        long delay = this.delayNanos;
        long iteration = this.iterationNanos;
        // Past the first iteration, the boundary is the sample at iteration minus delay; before
        // that, the given sample is used.
        if (playTimeNanos + delay > iteration) {
            return this.spec.animation.mergeFirst(iteration - delay, floatSampler, floatSampler3, floatSampler2);
        }
        return floatSampler2;
    }

    @Override
    public final long computeSelector(FloatSampler floatSampler, FloatSampler floatSampler2, FloatSampler floatSampler3) {
        // The repetition never ends, so this returns Long.MAX_VALUE for any input.
        return Long.MAX_VALUE;
    }
}
