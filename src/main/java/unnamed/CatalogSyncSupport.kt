package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject
import tv.own.owntv.core.model.HomeRow
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.settings.SettingsRepository

/*
 * What CatalogSyncWorker (one source's catalog sync in the background) asks of the types it is
 * built from, under names they do not hold: the source's initial-sync mark, the summary and retry
 * rule of a sync's result, the sections a source offers, the home rows each profile shows, the
 * trending schedule's check and the rule for the follow-up trending build.
 */

/**
 * Marks the initial catalog sync of source [sourceId] complete at [time] (its lastSyncAt): a sync
 * of part of a source's sections leaves lastSyncAt unset, so the run that syncs the rest sets it.
 */
suspend fun CacheProvider.markInitialSyncComplete(sourceId: Long, time: Long) {
    performSuspending((this as ProviderDao_Impl).database, false, true) { connection ->
        connection.prepare("UPDATE sources SET lastSyncAt = ? WHERE id = ?").use { statement ->
            statement.bindLong(1, time)
            statement.bindLong(2, sourceId)
            statement.step()
        }
    }
}

/** A one-line account of a sync's [result] (its counts, its failure's message, or cancelled). */
fun summarize(result: SyncResult): String = when (result) {
    is SyncResultSuccess -> "success: +${result.added} -${result.removed}, ${result.warnings.size} warnings"
    is FailedResult2 -> "failed: ${result.message}"
    else -> "cancelled"
}

/**
 * Whether a failed sync whose error said [message] may pass when run again: always when the
 * device was offline ([isOnline] false); else unless the server answered with a client error
 * ("HTTP 4xx", the message of HttpStatusException), which it would give again, bar 408 (timeout)
 * and 429 (too many requests).
 */
fun isRetryableFailure(message: String?, isOnline: Boolean): Boolean {
    if (!isOnline) return true
    val code = message?.trim()?.removePrefix("HTTP ")?.toIntOrNull() ?: return true
    return code !in 400..499 || code == 408 || code == 429
}

/**
 * The sections [source] can fill and syncs: a playlist (M3U) has live channels only, a local
 * backup fetches nothing, Xtream and Stalker sources all three; each as far as the source syncs it.
 */
fun catalogKinds(source: SourceEntity): SyncOptions {
    val offered = when (source.type) {
        SourceType.M3U -> SyncOptions(true, false, false)
        SourceType.LOCAL_BACKUP -> SyncOptions(false, false, false)
        else -> SyncOptions()
    }
    return offered.restrictTo(source)
}

/**
 * Whether a catalog sync is followed by a trending build of its source: the build ranks the
 * source's movies and series, so the source must hold them ([kinds]) and this sync must have
 * covered them ([options]); it needs the metadata enrichment ([enrichEnabled]) and a trending row
 * that is shown (not [trendingHidden]); and it runs for a new source ([firstSync]), the sync that
 * completes one ([completesInitialSync]) or a source whose trending data is [outdated].
 */
fun shouldScheduleFollowUp(
    firstSync: Boolean,
    completesInitialSync: Boolean,
    options: SyncOptions,
    kinds: SyncOptions,
    enrichEnabled: Boolean,
    trendingHidden: Boolean,
    outdated: Boolean,
): Boolean {
    val vodSynced = (options.movies && kinds.movies) || (options.series && kinds.series)
    if (!vodSynced || !enrichEnabled || trendingHidden) return false
    return firstSync || completesInitialSync || outdated
}

/** The home rows a profile shows (its saved home layout's order without its hidden rows). */
class ProfileHomeRows(@JvmField val homeRows: List<HomeRow>)

/**
 * The home rows profile [profileId] shows, again on every change of the settings: the saved
 * layout (key home_layout_<id>, JSON with "order" and "hidden" lists of row names) gives its
 * order without the hidden rows; names that are no row are skipped. With no layout saved, or one
 * that cannot be read, every row shows.
 */
@Suppress("UNCHECKED_CAST")
fun AppDatabase.observeProfile(profileId: Long): Flow<ProfileHomeRows> {
    val key = SettingsRepository.homeLayoutKey(profileId) as Preferences.Key<String>
    return (dataStore as DataStore<Preferences>).data.map { preferences ->
        ProfileHomeRows(parseShownRows(preferences[key]))
    }
}

private fun parseShownRows(json: String?): List<HomeRow> {
    val all = HomeRow.values().toList()
    if (json.isNullOrBlank()) return all
    val layout = runCatching { JSONObject(json) }.getOrNull() ?: return all
    val order = rowsOf(layout.optJSONArray("order")).ifEmpty { all }
    val hidden = rowsOf(layout.optJSONArray("hidden")).toSet()
    return order.filter { it !in hidden }
}

private fun rowsOf(array: JSONArray?): List<HomeRow> {
    if (array == null) return emptyList()
    val rows = ArrayList<HomeRow>(array.length())
    for (i in 0 until array.length()) {
        val name = array.optString(i)
        HomeRow.values().firstOrNull { it.name == name }?.let { rows.add(it) }
    }
    return rows
}

/**
 * Whether the trending data of source [sourceId] is up to date: its next trending fetch (the
 * deadline the trending schedule keeps for it) is still ahead. A source with no deadline stored
 * is not.
 */
suspend fun DeadlineCache.isUpToDate(sourceId: Long): Boolean {
    val record = readDeadline(sourceId) ?: return false
    return record.at > System.currentTimeMillis()
}
