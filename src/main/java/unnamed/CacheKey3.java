package unnamed;

/**
 * A cache key compared through its strategy: same strategy, keys the strategy calls equivalent,
 * and the same mode instance.
 */
public final class CacheKey3 {
    public final Object key;
    public final EqualityStrategy matcher;
    public final RequestExecutor mode;

    public CacheKey3(Object obj, EqualityStrategy strategy, RequestExecutor requestExecutor) {
        this.key = obj;
        this.matcher = strategy;
        this.mode = requestExecutor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CacheKey3) {
                EqualityStrategy strategy = this.matcher;
                CacheKey3 cacheKey3 = (CacheKey3) obj;
                if (Objects2.areEqual(strategy, cacheKey3.matcher) && strategy.areEquivalent(this.key, cacheKey3.key) && this.mode == cacheKey3.mode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        EqualityStrategy strategy = this.matcher;
        // This is (strategy.hashCode() * 31 + strategy.hash(key)) * 31 + mode.hashCode(). It
        // covers the same three parts as equals.
        return this.mode.hashCode() + ((strategy.hash(this.key) + (strategy.hashCode() * 31)) * 31);
    }
}
