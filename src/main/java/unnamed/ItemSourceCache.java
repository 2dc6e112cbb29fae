/*
 * Keeps one RequestBuilder and rebuilds it only when the layout direction changes or the current
 * one reports itself stale. The constructor fixes all inputs, and refreshSource combines them with
 * StringResources.resolve(loader, key) for each rebuild.
 */
package unnamed;

import java.util.List;

public final class ItemSourceCache {
    public final Failure context;
    public final DensityScope fetchSource;
    public final Options sourceFactory;
    public final TextStyle loader;
    public final List keys;
    public final int maxRetries;
    public final boolean retryEnabled;
    public final boolean strict;
    public final boolean initialized;
    public LayoutDirection lastKey;
    public RequestBuilder cachedSource;

    public ItemSourceCache(Failure context, DensityScope fetchSource, Options sourceFactory, TextStyle loader, List keys, boolean strict) {
        this.context = context;
        this.loader = loader;
        // maxRetries, retryEnabled and initialized are fixed constants here and are not passed
        // into the RequestBuilder.
        this.maxRetries = Integer.MAX_VALUE;
        this.retryEnabled = true;
        this.strict = strict;
        this.initialized = true;
        this.fetchSource = fetchSource;
        this.sourceFactory = sourceFactory;
        this.keys = keys;
    }

    public final void refreshSource(LayoutDirection key) {
        RequestBuilder cachedSource = this.cachedSource;
        // Compares the key by reference, so an equal but different LayoutDirection instance also
        // forces a rebuild; the null check covers the first call.
        if (cachedSource == null || key != this.lastKey || cachedSource.isStale()) {
            this.lastKey = key;
            // lastKey is written before the build, so a throwing constructor still leaves the new
            // key recorded while cachedSource keeps its old value.
            this.cachedSource = new RequestBuilder(this.context, this.fetchSource, this.sourceFactory, StringResources.resolve(this.loader, key), this.keys, this.strict);
        }
    }
}
