package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * What the guide sources view model (ProgramGuide, DependencyFactory case 6) asks of the types it
 * is built from, under names they do not hold: the EPG provider store's providers as a flow, the
 * auto-refresh settings per source, the EPG DAO's counts and the channel DAO's count of channels
 * with guide data.
 */

/** The saved EPG providers (RecordingRepository.allSources), again on every change of the store. */
val RecordingRepository.items: Flow<List<EpgProviderInfo>>
    get() = store.data.map { RecordingRepository.parseSources(it[RecordingRepository.SOURCES_KEY]) }

/**
 * The playlist auto-refresh setting of each source (key "playlist_auto_refresh", read by
 * SettingsReader kind 14): source id to PlaylistRefresh; empty when none is stored.
 */
@Suppress("UNCHECKED_CAST")
fun AppDatabase.playlistAutoRefreshSettings(): Flow<Map<Long, PlaylistRefresh>> =
    panelFlow(SettingsReader(this, 14.toByte())) as Flow<Map<Long, PlaylistRefresh>>

/**
 * The guide auto-refresh setting of each source (key "epg_auto_refresh", read by SettingsReader
 * kind 25): source id to EpgRefreshSetting; empty when none is stored.
 */
@Suppress("UNCHECKED_CAST")
fun AppDatabase.epgAutoRefreshSettings(): Flow<Map<Long, EpgRefreshSetting>> =
    panelFlow(SettingsReader(this, 25.toByte())) as Flow<Map<Long, EpgRefreshSetting>>

/** The guide programmes stored for the sources [sourceIds] (ServiceHolder.countProgrammes). */
suspend fun ServiceHolder.programmeCount(sourceIds: List<Long>): Int =
    countProgrammes(sourceIds) as Int

/** The guide channels with programmes of the sources [sourceIds] (ServiceHolder.countChannels). */
suspend fun ServiceHolder.guideChannelCount(sourceIds: List<Long>): Int =
    countChannels(sourceIds) as Int

/**
 * The channels of the sources [sourceIds] (not empty) whose EPG channel id has programmes in the
 * guide; the guide stores its channel ids trimmed and lowercased.
 */
suspend fun ChannelDaoImpl.channelsWithGuideCount(sourceIds: List<Long>): Int {
    val sql = sourceIds.joinToString(",", "SELECT COUNT(*) FROM channels WHERE sourceId IN (", ")") { "?" } +
        " AND epgChannelId IS NOT NULL AND LOWER(TRIM(epgChannelId)) IN (SELECT DISTINCT epgChannelId FROM epg_programmes)"
    return performSuspending(database, true, false) { CountQuery(sql, sourceIds, 0.toByte()).invoke(it) as Int }
}
