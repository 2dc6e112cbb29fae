package unnamed;

public interface MergeStrategy {
    boolean isReady();

    /**
     * Computes the selector once and always delegates to mergeFirst. mergeSecond is never reached
     * from this default.
     */
    default FloatSampler merge(FloatSampler sampler1, FloatSampler sampler2, FloatSampler sampler3) {
        long selector = computeSelector(sampler1, sampler2, sampler3);
        return mergeFirst(selector, sampler1, sampler2, sampler3);
    }

    long computeSelector(FloatSampler sampler1, FloatSampler sampler2, FloatSampler sampler3);

    FloatSampler mergeFirst(long selector, FloatSampler sampler1, FloatSampler sampler2, FloatSampler sampler3);

    FloatSampler mergeSecond(long selector, FloatSampler sampler1, FloatSampler sampler2, FloatSampler sampler3);
}
