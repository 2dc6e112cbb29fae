/*
 * Holds the data, sync and scheduling dependencies and exposes two flows from the repository, each
 * transformed by a NavMenuLoader: loadContent follows the active profile id, and loadContentAsFlow
 * follows the nav menu mode and drops consecutive equal results.
 */
package unnamed;

public final class ContentLoader {
    public static final int PAGE_SIZE;
    public final AppDatabase repository;
    public final UserDataSync api;
    public final SuspendLoopHelper cache;
    public final BatchTaskRunner scheduler;
    public final SuspendSendHelpers dispatcher;

    static {
        PAGE_SIZE = 0;
        kotlinx.coroutines.sync.Mutex m = UserDataSync.Companion.getDefaultInstance();
        Object e = AppDatabase.settingsStoreDelegate;
    }

    public ContentLoader(AppDatabase repository, UserDataSync apiClient, SuspendLoopHelper cacheManager, BatchTaskRunner scheduler, SuspendSendHelpers ioDispatcher) {
        // The getClass calls reject null arguments with a NullPointerException before any field is
        // assigned.
        repository.getClass();
        apiClient.getClass();
        cacheManager.getClass();
        scheduler.getClass();
        ioDispatcher.getClass();
        this.repository = repository;
        this.api = apiClient;
        this.cache = cacheManager;
        this.scheduler = scheduler;
        this.dispatcher = ioDispatcher;
    }

    public final kotlinx.coroutines.flow.Flow loadContent() {
        NavMenuLoader loader = new NavMenuLoader((byte) 0, this);
        // transformLatest cancels the running loader when a newer profile id arrives, so only the
        // latest id's output continues.
        return kotlinx.coroutines.flow.FlowKt.transformLatest(repository.getActiveProfileId(), loader);
    }

    public final kotlinx.coroutines.flow.Flow loadContentAsFlow() {
        NavMenuLoader loader = new NavMenuLoader((byte) 2, this);
        kotlinx.coroutines.flow.Flow flow = kotlinx.coroutines.flow.FlowKt.transformLatest(repository.getNavMenuMode(), loader);
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }
}
