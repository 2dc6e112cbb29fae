/*
 * Creates HTTP fetchers for http and https requests and returns null for any other scheme. The
 * client, cache and dispatcher holders are built once per factory and shared by every fetcher it
 * creates. A context-derived value is resolved on the first create and reused after that. Each
 * request also gets its own holder wrapping the loader, which is passed to the fetcher together
 * with the request path and options.
 */
package unnamed;

import android.content.Context;

public final class HttpFetcherFactory implements TransformerFactory {
    public final SynchronizedLazy httpClientFactory;
    public final SynchronizedLazy cacheFactory;
    public final AnimationState2 lazyResolver;
    public final SynchronizedLazy dispatcherFactory;

    public HttpFetcherFactory(ValueSupplier2 valueSupplier2) {
        DependencyProvider cacheProvider = new DependencyProvider((byte) 19);
        ContextFunctions resolver = ContextFunctions.RESOLVER;
        DependencyProvider dispatcherProvider = new DependencyProvider((byte) 20);
        this.httpClientFactory = new SynchronizedLazy(valueSupplier2);
        this.cacheFactory = new SynchronizedLazy(cacheProvider);
        AnimationState2 holder = new AnimationState2((byte) 15, false);
        holder.initializer = resolver;
        // The UNINITIALIZED marker tells create() that the resolver has not run yet.
        holder.value = Markers.UNINITIALIZED;
        this.lazyResolver = holder;
        this.dispatcherFactory = new SynchronizedLazy(dispatcherProvider);
    }

    @Override
    public final ValueTransformer create(Object obj, FetchOptions options, RequestLoader loader) {
        Uri2 request = (Uri2) obj;
        if (!Objects2.areEqual(request.scheme, "http") && !Objects2.areEqual(request.scheme, "https")) {
            return null;
        }
        String path = request.path;
        SynchronizedLazy httpClient = this.httpClientFactory;
        // Built per request, so each fetcher wraps its own loader instead of sharing one.
        SynchronizedLazy loaderLazy = new SynchronizedLazy(new BlockingAction(loader, (byte) 27));
        SynchronizedLazy cache = this.cacheFactory;
        AnimationState2 resolverHolder = this.lazyResolver;
        Context context = options.context;
        // Resolve the per-context value once, guarded by the holder's lock.
        Object value = resolverHolder.value;
        Markers uninitialized = Markers.UNINITIALIZED;
        // Double-checked initialization. The unlocked read skips the lock once a value exists, and
        // the re-read inside the lock stops two threads from both running the initializer. Only
        // the context from the first call is used; later calls reuse that result even when their
        // context differs.
        if (value == uninitialized) {
            synchronized (resolverHolder) {
                value = resolverHolder.value;
                if (value == uninitialized) {
                    UnaryFunction initializer = (UnaryFunction) resolverHolder.initializer;
                    value = resolverHolder.value = initializer.invoke(context);
                    // Dropping the initializer releases its reference once the value is stored.
                    resolverHolder.initializer = null;
                }
            }
        }
        ValueHolder3 resolved = new ValueHolder3(value);
        SynchronizedLazy dispatcher = this.dispatcherFactory;
        return new HttpFetcher(path, options, httpClient, loaderLazy, cache, resolved, dispatcher);
    }
}
