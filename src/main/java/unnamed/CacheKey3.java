/*
 * Equality key for an image model: two keys match only when they share an equal delegate, the
 * delegate judges their models equal, and they hold the very same ImageLoader instance.
 */
package unnamed;

import coil3.ImageLoader;
import coil3.compose.AsyncImageModelEqualityDelegate;

public final class CacheKey3 {
    public final Object key;
    public final AsyncImageModelEqualityDelegate matcher;
    public final ImageLoader mode;

    public CacheKey3(Object obj, AsyncImageModelEqualityDelegate strategy, ImageLoader requestExecutor) {
        this.key = obj;
        this.matcher = strategy;
        this.mode = requestExecutor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CacheKey3) {
                AsyncImageModelEqualityDelegate strategy = this.matcher;
                CacheKey3 cacheKey3 = (CacheKey3) obj;
                // The loader is compared by reference, not equals, so two distinct loader objects
                // always give different keys.
                if (kotlin.jvm.internal.Intrinsics.areEqual(strategy, cacheKey3.matcher) && strategy.equals(this.key, cacheKey3.key) && this.mode == cacheKey3.mode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AsyncImageModelEqualityDelegate strategy = this.matcher;
        // Computed as (delegate hash × 31 + the delegate's hash of the model) × 31 + loader hash,
        // covering the same three fields that equals tests.
        return this.mode.hashCode() + ((strategy.hashCode(this.key) + (strategy.hashCode() * 31)) * 31);
    }
}
