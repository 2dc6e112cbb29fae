/*
 * Immutable bundle of the settings an image loader is built from, with value-style equals,
 * hashCode and toString. Equality compares the context by value, the defaults with equals, and the
 * three lazies and the component registry by identity. The event listener factory and the logger
 * are not stored: hashCode and toString use the fixed Factory.NONE and null in their places.
 */
package unnamed;

import android.content.Context;

import coil3.request.ImageRequest;

public final class ImageLoaderOptions {

    public final Context application;
    public final ImageRequest.Defaults defaults;
    public final kotlin.Lazy mainCoroutineContextLazy;
    public final kotlin.Lazy memoryCacheLazy;
    public final kotlin.Lazy diskCacheLazy;

    public final ListPairHolder componentRegistry;

    public ImageLoaderOptions(
            Context application,
            ImageRequest.Defaults defaults,
            kotlin.Lazy mainCoroutineContextLazy,
            kotlin.Lazy memoryCacheLazy,
            kotlin.Lazy diskCacheLazy,
            ListPairHolder componentRegistry) {

        this.application = application;
        this.defaults = defaults;
        this.mainCoroutineContextLazy = mainCoroutineContextLazy;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;

        this.componentRegistry = componentRegistry;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ImageLoaderOptions)) return false;

        ImageLoaderOptions options = (ImageLoaderOptions) other;

        // areEqual treats two null contexts as equal.
        if (!(kotlin.jvm.internal.Intrinsics.areEqual(application, options.application))) return false;
        if (!(defaults.equals(options.defaults))) return false;

        // These are identity checks, so two options holding separately created but equivalent
        // lazies are unequal.
        if (mainCoroutineContextLazy != options.mainCoroutineContextLazy) return false;
        if (memoryCacheLazy != options.memoryCacheLazy) return false;
        if (diskCacheLazy != options.diskCacheLazy) return false;

        return componentRegistry == options.componentRegistry;
    }

    @Override
    public final int hashCode() {
        int result = application.hashCode();
        result = result * 31 + defaults.hashCode();
        result = result * 31 + mainCoroutineContextLazy.hashCode();
        result = result * 31 + memoryCacheLazy.hashCode();
        result = result * 31 + diskCacheLazy.hashCode();
        // The constant factory's hash sits at the same position in every instance, so it shifts
        // all results alike without changing which ones collide.
        result = result * 31 + ((Object) coil3.EventListener.Factory.NONE).hashCode();
        result = result * 31 + componentRegistry.hashCode();
        // The last term adds nothing, as a null logger would contribute 0.
        result = result * 31;
        return result;
    }

    @Override
    public final String toString() {
        return "Options(application=" + application + ", defaults=" + defaults +
               ", mainCoroutineContextLazy=" + mainCoroutineContextLazy +
               ", memoryCacheLazy=" + memoryCacheLazy + ", diskCacheLazy=" + diskCacheLazy +
               ", eventListenerFactory=" + coil3.EventListener.Factory.NONE + ", componentRegistry=" + componentRegistry +
               ", logger=" + null + ')';
    }

}
