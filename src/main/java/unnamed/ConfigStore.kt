package unnamed

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

class ConfigStore(
    context: Context,
    a: CacheProvider,
    a1: ConfigSource,
    i: SuspendLoopHelper,
    vu: BatchTaskRunner,
    km: SuspendSendHelpers,
    rt: CategoryApi,
    sh: MetadataRepository,
    nj: TaskRunner4,
    ey: LocalStore,
    zg: StateMachineHost,
    dg: MainInfoRepository,
    b: CacheSlot2,
    ar: CatalogRepository,
    g: AppDatabase,
    c: ChunkedDispatcher,
    d: ChannelSearch,
    e: ChannelDao2,
    p: ConfigLoader,
) {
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

    /**
     * True only when the count for this id is exactly zero.
     */
    suspend fun checkReachable(l: Long) =
        clock.count(l).let {
            it == 0
        }

    companion object {
        @JvmStatic
        fun reportStatusChanges(a: SyncSnapshot) {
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
