/*
 * Runs the periodic refresh pass for the active profile, first over playlist sources and then over
 * EPG sources, checking each against its own refresh mode and interval. Playlist refreshes are
 * recorded in refresh history with the number of items they added. Due EPG sources are downloaded
 * and handed to the sync scheduler. A manual run also calls refillMigrations at the end.
 */
package unnamed

import androidx.work.ExistingWorkPolicy
import kotlinx.coroutines.flow.first
import tv.own.owntv.core.settings.EpgAutoRefresh
import tv.own.owntv.core.settings.PlaylistAutoRefresh

internal suspend fun SettingsViewModel.autoRefresh(manualFlag: Boolean) {
    val nowMillis = System.currentTimeMillis()
    // Without an active profile the whole pass is skipped, including both loops and the migration
    // refill.
    val profileId = activeProfileId() ?: return
    val playlistAutoFlow = repository.playlistAutoRefreshSettings()
    val playlistAuto = playlistAutoFlow.first()
    if (playlistAuto.isNotEmpty()) {
        val sources = preferences.sourcesForProfile(profileId).first()
        sources.forEach { source ->
            val entityId = source.id
            val config = playlistAuto[entityId] ?: defaultPlaylistRefreshSettings()
            val lastRefresh = source.lastRefreshedAt
            // The first mode never refreshes, the second refreshes only on manual runs, and any
            // other mode refreshes by interval. A missing lastRefreshedAt counts as 0, so the
            // elapsed time equals nowMillis. A null intervalMs becomes Long.MAX_VALUE, so that
            // source is never due.
            val due = when (config.mode) {
                PlaylistAutoRefresh.values()[0] -> false
                PlaylistAutoRefresh.values()[1] -> manualFlag
                else -> nowMillis - (lastRefresh ?: 0L) >= (config.intervalMs ?: Long.MAX_VALUE)
            }
            if (due) {
                val result = playlistRefresher.refresh(entityId)
                val added = result.liveCount + result.movieCount + result.seriesCount
                refreshHistory.record(entityId, "auto_refresh", source.toSyncOptions(), added)
            }
        }
    }
    val epgAutoFlow = repository.epgAutoRefreshSettings()
    val epgAuto = epgAutoFlow.first()
    if (epgAuto.isNotEmpty()) {
        for (item in migrationStore.allSources()) {
            val playlistId = item.id
            val config = epgAuto[playlistId] ?: defaultEpgRefreshSettings()
            val lastRefresh = item.lastRefreshedAt
            val due = when (config.mode) {
                EpgAutoRefresh.values()[0] -> false
                EpgAutoRefresh.values()[1] -> manualFlag
                else -> nowMillis - (lastRefresh ?: 0L) >= (config.intervalMs ?: Long.MAX_VALUE)
            }
            if (!due) continue
            val list = listOf(item.id)
            val count = downloadStore.download(list)
            epgSyncScheduler.enqueue(item.id, "auto_refresh", count, ExistingWorkPolicy.KEEP)
        }
    }
    if (manualFlag) {
        refillMigrations()
    }
}
