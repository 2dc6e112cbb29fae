/*
 * Decides whether a series has usable episodes, refreshing them from Xtream or Stalker sources
 * when stale, and returns the episode state.
 */
package unnamed

import tv.own.owntv.core.model.SourceType

class SourceRefreshChecker(
    private val episodeSync: PlaylistParser,
    private val series: SeriesEntity,
) {

    suspend fun check(): Boolean {
        val episodeCount = episodeSync.seriesDao.countEpisodes(series.id)
        val hasEpisodes = episodeCount > 0
        val source = episodeSync.dataSource.getSource(series.sourceId) ?: return hasEpisodes
        if (source.type != SourceType.XTREAM && source.type != SourceType.STALKER) return hasEpisodes
        // The stored row's sync time takes precedence over the passed-in entity.
        val lastSync = episodeSync.seriesDao.getSeries(series.id)?.episodesSyncedAt ?: series.episodesSyncedAt
        // Episodes are refreshed at most every 6 hours.
        val needsSync = episodeCount <= 0 ||
            lastSync <= 0L ||
            System.currentTimeMillis() - lastSync !in 0L until 21_600_000L

        // Episodes synced five hours ago return true here; a future timestamp forces a sync.
        if (!needsSync) return true

        // A missing remote id or an empty load keeps the old answer.
        val seasonRemoteId = series.remoteId?.takeIf { it.isNotBlank() } ?: return hasEpisodes
        val episodes = when (source.type) {
            SourceType.XTREAM -> episodeSync.loadEpisodes(series, source, seasonRemoteId)
            else -> episodeSync.buildEpisodeList(series, source, seasonRemoteId)
        }
            ?.takeIf { it.isNotEmpty() }
            ?: return hasEpisodes

        episodeSync.removeStaleEpisodes(series.id, episodes)
        return true
    }
}
