package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class DnsResolver {
    public static final ExecutorService backgroundExecutor = Executors.newCachedThreadPool(new DnsThreadFactory((byte) 0));
    public static final kotlin.text.Regex ipv4Pattern = new kotlin.text.Regex("\\d{1,3}(\\.\\d{1,3}){3}");
    public final boolean fallbackToSystem;
    public volatile DnsUiState resolverConfig;
    public final SettingsLatch cache;
    public final java.util.concurrent.ConcurrentHashMap<String, List> lookup;
    public final kotlin.Lazy resolver;
    public final CachingDnsResolver fallback;

    public DnsResolver(Flow flow3, DnsUiState dnsUiState, boolean fallbackToSystem) {
        flow3.getClass();
        this.fallbackToSystem = fallbackToSystem;
        // A null config falls back to a new DnsUiState, but the gate below still records that
        // none was given.
        this.resolverConfig = dnsUiState == null ? new DnsUiState() : dnsUiState;
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getIO()));
        this.cache = new SettingsLatch(dnsUiState != null);
        this.lookup = new java.util.concurrent.ConcurrentHashMap<>();
        // The DoH client: built on first use with the system DNS and connect and read timeouts of
        // 10 seconds.
        this.resolver = kotlin.LazyKt.lazy(() -> new okhttp3.OkHttpClient.Builder().dns(okhttp3.Dns.SYSTEM).connectTimeout(10L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).build());
        // Collection of flow3 runs on an IO-dispatched scope that this instance creates and never
        // cancels.
        DnsConfigCollector.launch(flow3, this, scope);
        this.fallback = new CachingDnsResolver(this);
    }

    /**
     * Runs the background callable and resolve.invoke(1) at the same time, then joins the results
     * with the local list first.
     */
    public static ArrayList resolveBlocking(kotlin.jvm.functions.Function1 resolve) {
        // The background task asks for the AAAA records (type 28), the calling thread for A (1).
        java.util.concurrent.Callable callable = () -> resolve.invoke(28);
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
            result = kotlin.ResultKt.createFailure(e);
        }
        // Failures and timeouts are not thrown: the task is cancelled and kotlin.collections.EmptyList.INSTANCE is used in its
        // place.
        if (Results.exceptionOrNull(result) != null) {
            futureSubmit.cancel(true);
            result = kotlin.collections.EmptyList.INSTANCE;
        }
        List list2 = (List) result;
        list2.getClass();
        return (ArrayList) ListUtils.concat(list, list2);
    }
}
