package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/*
 * What the automatic refresh of the sources (AutoRefreshJob, SettingsViewModel.autoRefresh) asks
 * of the main view model, under the names it uses: the settings store, the sources of a profile,
 * the stored counts of a source (playlistRefresher), where a source's refresh is enqueued and
 * kept (refreshHistory: its catalog sync work, with the reason and the counts it starts from),
 * the EPG providers, their stored programmes and the EPG sync scheduler.
 */

/** The settings store (the auto-refresh settings of each source). */
val SettingsViewModel.repository: AppDatabase get() = appDatabase

/** The source DAO. */
val SettingsViewModel.preferences: CacheProvider get() = sourceDao

/** The sources of profile [profileId], oldest first, as they change. */
@Suppress("UNCHECKED_CAST")
fun CacheProvider.sourcesForProfile(profileId: Long): Flow<List<SourceEntity>> =
    (this as ProviderDao_Impl).observeSources(profileId) as Flow<List<SourceEntity>>

/** The playlist refresh of a source without a setting of its own. */
fun defaultPlaylistRefreshSettings(): PlaylistRefresh = PlaylistRefresh.DEFAULT

/** The guide refresh of a provider without a setting of its own. */
fun defaultEpgRefreshSettings(): EpgRefreshSetting = EpgRefreshSetting.DEFAULT

/** When the source's catalog was last synced in full; null when never. */
val SourceEntity.lastRefreshedAt: Long? get() = lastSyncAt

/** The sections the source syncs. */
fun SourceEntity.toSyncOptions(): SyncOptions = SyncOptions(syncLive, syncMovies, syncSeries)

/** Reads a source's stored counts. */
val SettingsViewModel.playlistRefresher: SourceStatsReader get() = SourceStatsReader(sourceDao)

/** Where a refresh of a source goes: its catalog sync work. */
val SettingsViewModel.refreshHistory: CatalogSyncScheduler get() = CatalogSyncScheduler(appDatabase.context)

/** The saved EPG providers. */
val SettingsViewModel.migrationStore: EpgProviderStore get() = recordingRepository

/** The programmes stored of EPG providers. */
val SettingsViewModel.downloadStore: ProgrammeCounter get() = ProgrammeCounter(analyticsLogger)

/** The EPG sync scheduler. */
val SettingsViewModel.epgSyncScheduler: EpgRefillScheduler get() = refillScheduler

/** The stored counts of a source. */
class SourceStatsReader(private val sources: CacheProvider) {
    /** The live channels, movies and series source [sourceId] has stored. */
    suspend fun refresh(sourceId: Long): SourceStats =
        performSuspending((sources as ProviderDao_Impl).database, true, false) { conn ->
            fun count(table: String): Int = conn.prepare("SELECT COUNT(*) FROM `$table` WHERE sourceId = ?").use { st ->
                st.bindLong(1, sourceId)
                if (st.step()) st.getLong(0).toInt() else 0
            }
            SourceStats(count("channels"), count("movies"), count("series"))
        }
}

/** Counts the guide programmes of EPG providers (the EPG DAO, ServiceHolder). */
class ProgrammeCounter(private val epgDao: AnalyticsLogger) {
    /** The programmes stored for the providers [providerIds]. */
    suspend fun download(providerIds: List<Long>): Int = (epgDao as ServiceHolder).countMatching(providerIds)
}
