package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.CoroutineScope;

public final class DnsResolver {
    public static final ExecutorService backgroundExecutor = Executors.newCachedThreadPool(new DnsThreadFactory((byte) 0));
    public static final PatternWrapper ipv4Pattern = new PatternWrapper("\\d{1,3}(\\.\\d{1,3}){3}");
    public final boolean useCache;
    public volatile DnsUiState resolverConfig;
    public final ProtoFieldWriter cache;
    public final Converter lookup;
    public final SynchronizedLazy resolver;
    public final CachingDnsResolver fallback;

    public DnsResolver(Flow3 flow3, DnsUiState dnsUiState, boolean useCache) {
        flow3.getClass();
        this.useCache = useCache;
        // A null config falls back to a new DnsUiState, but the cache flag below still records
        // that none was given.
        this.resolverConfig = dnsUiState == null ? new DnsUiState() : dnsUiState;
        ScopeJob job = ExceptionHandlers.create();
        SharedDispatcher defaultDispatcher = DispatcherHolder.shared;
        CoroutineScope scope = Closer2.create(ry0.O(job, Dispatchers3.io));
        this.cache = new ProtoFieldWriter("dns", dnsUiState != null);
        this.lookup = new Converter((byte) 19);
        LocalDefaultProvider provider = new LocalDefaultProvider((byte) 5);
        this.resolver = new SynchronizedLazy(provider);
        CoroutineLambda collector = new CoroutineLambda((byte) 1, null, this);
        // Collection of flow3 runs on an IO-dispatched scope that this instance creates and never
        // cancels.
        MathUtils.collectIn(new ResourceScopedFlow(flow3, collector, (byte) 3), scope);
        this.fallback = new CachingDnsResolver(this);
    }

    /**
     * Runs the background callable and resolve.invoke(1) at the same time, then joins the results
     * with the local list first.
     */
    public static ArrayList resolveWithTimeout(UnaryFunction resolve) {
        ActionCallable callable = new ActionCallable(resolve, (byte) 0);
        Future futureSubmit = backgroundExecutor.submit(callable);
        List list;
        try {
            list = (List) resolve.invoke(1);
        } catch (Exception e) {
            // If the local call fails, the background task is cancelled and the same exception
            // propagates.
            futureSubmit.cancel(true);
            throw e;
        }
        Object result;
        try {
            // With no local results it waits without limit; otherwise the background result gets
            // at most 500 ms.
            result = (List) (list.isEmpty() ? futureSubmit.get() : futureSubmit.get(500L, TimeUnit.MILLISECONDS));
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        // Failures and timeouts are not thrown: the task is cancelled and kotlin.collections.EmptyList.INSTANCE is used in its
        // place.
        if (Results.exceptionOrNull(result) != null) {
            futureSubmit.cancel(true);
            result = kotlin.collections.EmptyList.INSTANCE;
        }
        List list2 = (List) result;
        list2.getClass();
        return ListUtils.concat(list, list2);
    }
}
