/*
 * Bundles three caches; the constructor takes them in the order cache, bitmaps, pathCache.
 */
package unnamed;

public final class RenderContext {
    public final BitmapCache bitmaps;
    public final RenderCache cache;
    public final PathCache pathCache;

    public RenderContext(RenderCache cache, BitmapCache bitmaps, PathCache pathCache) {
        this.cache = cache;
        this.bitmaps = bitmaps;
        this.pathCache = pathCache;
    }
}
