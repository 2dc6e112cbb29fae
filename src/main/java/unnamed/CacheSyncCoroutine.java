/*
 * Coroutine body that starts up to two background TimedFetch jobs in the scope it is given, chosen
 * by two flags in SyncOptions. invoke casts its arguments and calls create, which makes a new
 * instance with the same seven dependencies and stores the scope on it; invokeSuspend then runs
 * once with the unit value. Both launched jobs get the same dependencies and differ only in the
 * trailing byte, 0 or 1. The body returns as soon as it has launched them and does not wait for
 * either job.
 */
package unnamed;

public final class CacheSyncCoroutine extends SuspendBlock implements BinaryFunction {
    /**
     * Stays null on the instance built by the constructor; only create sets it, and invokeSuspend
     * reads it as the TaskScope to launch in.
     */
    public Object scope;
    public final SyncOptions options;
    public final ContentSyncRepository cacheManager;
    public final PlaybackStats fileStore;
    public final SourceEntity networkSource;
    public final SyncProgressTracker ruleSet;
    public final StalkerCredentials metadataProvider;
    public final ConcurrencyLimiter logger;

    public CacheSyncCoroutine(SyncOptions syncOptions, ContentSyncRepository musicCacheManager, PlaybackStats playbackStats, SourceEntity sourceEntity, SyncProgressTracker repositoryPreferences, StalkerCredentials networkMonitor, ConcurrencyLimiter musicLogger, SuspendContinuation continuation) {
        super(2, continuation);
        this.options = syncOptions;
        this.cacheManager = musicCacheManager;
        this.fileStore = playbackStats;
        this.networkSource = sourceEntity;
        this.ruleSet = repositoryPreferences;
        this.metadataProvider = networkMonitor;
        this.logger = musicLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope coroutineScope = (TaskScope) obj;
        // Work runs on a new instance from create, so the fields of this instance are never
        // changed by a run.
        CacheSyncCoroutine coroutine = (CacheSyncCoroutine) create((SuspendContinuation) obj2, coroutineScope);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
        StalkerCredentials networkMonitor = this.metadataProvider;
        ConcurrencyLimiter musicLogger = this.logger;
        CacheSyncCoroutine coroutine = new CacheSyncCoroutine(this.options, this.cacheManager, this.fileStore, this.networkSource, this.ruleSet, networkMonitor, musicLogger, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TaskScope coroutineScope = (TaskScope) this.scope;
        CommonFunctions.throwOnFailure(obj);
        SyncOptions syncOptions = this.options;
        // The two checks are independent: with both flags set, two jobs run at the same time, and
        // with neither set, nothing is launched.
        if (syncOptions.primaryEnabled) {
            CoroutineLaunchers.launch(coroutineScope, null, null, new TimedFetch(this.cacheManager, this.fileStore, this.networkSource, this.ruleSet, this.metadataProvider, this.logger, null, (byte) 0), 3);
        }
        if (syncOptions.secondaryEnabled) {
            // Same dependencies as the launch above; only the final byte argument differs (1 here,
            // 0 there).
            CoroutineLaunchers.launch(coroutineScope, null, null, new TimedFetch(this.cacheManager, this.fileStore, this.networkSource, this.ruleSet, this.metadataProvider, this.logger, null, (byte) 1), 3);
        }
        return UnitValue.INSTANCE;
    }
}
