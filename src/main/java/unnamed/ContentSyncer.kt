package unnamed

import androidx.work.ExistingWorkPolicy

/**
 * Runs the guide refresh of the saved sources (the main screen's view model calls it as its
 * RefreshRunner, throttled, with [sync]'s force set for a manual run). The first commit registers
 * it (DependencyFactory2 case 4, from the EPG provider store, the source DAO and the guide cache)
 * and holds no body for it; what it does is read from what it is built of and from the settings
 * model's own refresh (AutoRefreshJob), which enqueues each due provider's sync through the EPG
 * sync scheduler: each stored source that has a guide (EpgCacheManager.resolveEpgUrl) is saved as
 * an EPG provider in [providers] under its own id, and its guide sync is enqueued as EpgSyncWorker
 * work ([scheduler]); the worker loads the guide and saves the time and programme count.
 */
class ContentSyncer(
    private val providers: RecordingRepository,
    private val sources: CacheProvider,
    private val epgCacheManager: EpgCacheManager,
) : RefreshRunner {
    /** Where each guide sync goes: the EPG sync scheduler (unique work per provider). */
    @JvmField var scheduler: EpgRefillScheduler = EpgSyncScheduler(epgCacheManager.appContext)

    /**
     * A manual run ([force]) syncs the guide of every source that has one; an automatic run only
     * those whose provider never synced. A sync already waiting for a provider is kept.
     */
    override suspend fun sync(force: Boolean) {
        val synced = providers.allSources().associateBy { it.id }
        for (source in sources.allSources()) {
            val epgUrl = epgCacheManager.resolveEpgUrl(source) ?: continue
            if (!force && synced[source.id]?.lastRefreshedAt != null) continue
            providers.saveProvider(source.id, source.name, epgUrl)
            // The notification starts from the programmes the source has now.
            val base = runCatching { (epgCacheManager.epgStore as ServiceHolder).countMatching(listOf(source.id)) }.getOrDefault(0)
            scheduler.enqueue(source.id, if (force) "manual_refresh" else "auto_refresh", base, ExistingWorkPolicy.KEEP)
        }
    }
}
