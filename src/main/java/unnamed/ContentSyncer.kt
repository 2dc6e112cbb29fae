package unnamed

import java.util.concurrent.CancellationException

/**
 * Runs the guide refresh of the saved sources (the main screen's view model calls it as its
 * RefreshRunner, throttled, with [sync]'s force set for a manual run). The first commit registers
 * it (DependencyFactory2 case 4, from the EPG provider store, the source DAO and the guide cache)
 * and holds no body for it; what it does is read from what it is built of: each stored source
 * that has a guide (EpgCacheManager.resolveEpgUrl) is refreshed through [epgCacheManager], and the
 * time and programme count of that refresh are saved with its provider in [providers].
 */
class ContentSyncer(
    private val providers: RecordingRepository,
    private val sources: CacheProvider,
    private val epgCacheManager: EpgCacheManager,
) : RefreshRunner {

    /**
     * A manual run ([force]) refreshes the guide of every source that has one; an automatic run
     * only those whose provider never synced. One source's failure does not stop the others.
     */
    override suspend fun sync(force: Boolean) {
        val synced = providers.allSources().associateBy { it.id }
        for (source in sources.allSources()) {
            if (epgCacheManager.resolveEpgUrl(source) == null) continue
            if (!force && synced[source.id]?.lastRefreshedAt != null) continue
            try {
                val count = epgCacheManager.refreshEpg(source.id, source.id) { _, _ -> }
                providers.saveRefresh(source.id, System.currentTimeMillis(), count.toLong())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A source whose guide cannot be loaded keeps its last refresh.
            }
        }
    }
}
