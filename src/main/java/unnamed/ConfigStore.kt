package unnamed

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

class ConfigStore(
    context: Context,
    a: CacheProvider,
    a1: CategoryDao,
    i: SuspendLoopHelper,
    vu: BatchTaskRunner,
    km: SuspendSendHelpers,
    rt: CategoryApi,
    sh: MetadataRepository,
    nj: TaskRunner4,
    ey: LocalStore,
    zg: EpgStore,
    dg: MainInfoRepository,
    b: StreamProbe,
    ar: CatalogRepository,
    g: AppDatabase,
    c: ChunkedDispatcher,
    d: ChannelSearch,
    e: ChannelDao2,
    p: ConfigLoader,
) : SourceCatalogSync {
    /**
     * Concurrent map, so it may be shared across threads; it rejects null keys and values.
     */
    val pendingRequests = ConcurrentHashMap<Any, Any>()

    val fetcher: ContentSynchronizer
    val reporter: ChannelSyncer
    val scheduler: ContentSyncRepository
    val scope = a
    val session = b
    val cache = c
    val clock = d
    val registry = e

    /** The app context the sync work is enqueued with. */
    val appContext: Context = context.applicationContext ?: context

    /** The M3U sync (SourceSyncCoroutine's name for [reporter]). */
    val channelSyncer: ChannelSyncer get() = reporter

    /** The Stalker sync (SourceSyncCoroutine's name for [scheduler]). */
    val stalkerApi: ContentSyncRepository get() = scheduler

    /** The source DAO. */
    val sourceDao: CacheProvider get() = scope

    /** The catalog backfill DAO. */
    val catalog: ChannelSearch get() = clock

    /** Which sources get a connection measurement after a sync. */
    val measurementPolicy: MeasurementPolicy get() = MeasurementPolicy

    /** Enqueues the follow-up work of a sync (connection measurement, catalog backfill). */
    val workScheduler = SyncWorkScheduler(appContext)

    /** The report of the last sync of each source, by [sourceKey]. */
    val lastReports = ConcurrentHashMap<Long, StatsSnapshot>()

    /** Records [progress] as the syncing [source]'s latest and hands it on to [listener]. */
    fun onSyncProgress(source: SourceEntity, progress: SyncProgress, listener: (SyncProgress) -> Unit) {
        session.updateProgress(source.id, progress)
        listener(progress)
    }

    override suspend fun sync(
        source: SourceEntity,
        options: SyncOptions,
        force: Boolean,
        onProgress: (SyncProgress) -> Unit,
    ): SyncResult = SourceSyncCoroutine(source, options, force, this, onProgress)().result

    /**
     * True only when the count for this id is exactly zero.
     */
    suspend fun checkReachable(l: Long) =
        clock.count(l).let {
            it == 0
        }

    companion object {
        @JvmStatic
        fun reportStatusChanges(a: StatsSnapshot) {
            when (val result = a.result) {
                is SyncResultSuccess -> {
                    if (result.items().isNotEmpty()) {
                        result.items().size
                    }
                }
                SyncOutcomes,
                is FailedResult2 -> { }
            }
            if (a.added.isNotEmpty()) {
                a.added.entries.joinToString(transform = EntryTransform(8))
            }
            if (a.changed.isNotEmpty()) {
                a.changed.entries.joinToString(transform = EntryTransform(9))
            }
            if (a.removed.isNotEmpty()) {
                a.removed.entries.joinToString(transform = EntryTransform(10))
            }
        }
    }

    /**
     * A single CategorySyncer is shared by the fetcher, reporter and scheduler, so all three act
     * on the same instance.
     */
    init {
        val pu = CategorySyncer(a1, i, vu, km, a, ar, g)
        fetcher = ContentSynchronizer(rt, ey, pu)
        val pu1 = pu
        reporter = ChannelSyncer(context, a, a1, i, vu, km, sh, nj, ey, pu1)
        scheduler = ContentSyncRepository(zg, dg, ey, pu1, a, d, p)
    }
}
