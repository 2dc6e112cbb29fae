package unnamed

import android.os.SystemClock
import androidx.datastore.preferences.core.edit
import androidx.work.ForegroundInfo
import java.io.IOException
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/*
 * What EpgSyncWorker asks of the types it is built from, under names they do not hold: the saved
 * EPG providers as it reads them from the provider store (RecordingRepository, "owntv_epg_sources"),
 * the failure it saves there, its retry rule, and the progress tracker's report and notification.
 */

/**
 * One saved EPG provider as the sync worker reads it. A provider's id is the id of the source
 * whose guide it loads; [name] is the "name" of its entry, blank when none is stored (the
 * notification then shows the guide label); [sourceUrl] and [epgUrl] are its "sourceUrl" and "url",
 * null when not stored (the guide sync uses the source's own).
 */
data class EpgProvider(
    @JvmField val providerId: Long,
    @JvmField val name: String,
    @JvmField val sourceUrl: String?,
    @JvmField val epgUrl: String?,
)

/** Every saved provider, in stored order (the layout RecordingRepository.parseSources reads). */
suspend fun RecordingRepository.getProviders(): List<EpgProvider> {
    val json = store.data.first()[RecordingRepository.SOURCES_KEY]
    if (json.isNullOrBlank()) return emptyList()
    val array = try {
        JSONArray(json)
    } catch (e: JSONException) {
        return emptyList()
    }
    val providers = ArrayList<EpgProvider>(array.length())
    for (i in 0 until array.length()) {
        val o = array.optJSONObject(i) ?: continue
        if (!o.has("id")) continue
        providers.add(
            EpgProvider(
                o.getLong("id"),
                o.optString("name", ""),
                if (o.isNull("sourceUrl")) null else o.optString("sourceUrl"),
                if (o.isNull("url")) null else o.optString("url"),
            )
        )
    }
    return providers
}

/**
 * Saves that the last sync of provider [providerId] failed with [message] ("lastError" of its
 * entry; a null message stores an empty one). Its last successful sync time and programme count
 * are kept; a provider that is no longer saved is not added back.
 */
suspend fun RecordingRepository.fail(providerId: Long, message: String?) {
    store.edit { preferences ->
        val stored = preferences[RecordingRepository.SOURCES_KEY]
        if (stored.isNullOrBlank()) return@edit
        val array = try {
            JSONArray(stored)
        } catch (e: JSONException) {
            return@edit
        }
        var entry: JSONObject? = null
        for (i in 0 until array.length()) {
            val o = array.optJSONObject(i) ?: continue
            if (o.optLong("id", -1L) == providerId) entry = o
        }
        if (entry == null) return@edit
        entry.put("lastError", message ?: "")
        preferences[RecordingRepository.SOURCES_KEY] = array.toString()
    }
}

/** The most runs an EPG sync gets after a failure that may pass (runAttemptCount starts at 0). */
const val EPG_SYNC_MAX_ATTEMPTS = 3

/**
 * Whether a failed EPG sync is worth another run: not when the source is gone or its guide holds
 * no programmes (running again gives the same answer), else when the device was offline or the
 * failure was an I/O one (a network error), while fewer than [EPG_SYNC_MAX_ATTEMPTS] runs were made.
 */
fun Throwable.shouldRetry(isOnline: Boolean, runAttemptCount: Int): Boolean {
    if (this is SourceNotFoundException || this is NoProgrammesException) return false
    if (runAttemptCount >= EPG_SYNC_MAX_ATTEMPTS) return false
    return !isOnline || this is IOException
}

/**
 * Takes the programme count of the running sync and reports it (the work's progress data, the
 * listener and, at most every 2 seconds, the notification); the channel count stays as it was.
 */
fun EpgSyncProgress.update(programmes: Int) {
    currentProgrammes = programmes
    pending = true
    reportProgress(SystemClock.elapsedRealtime())
}

/** The sync's first foreground notification, with the programme count it started from. */
fun EpgSyncProgress.buildForegroundInfo(): ForegroundInfo = EpgSyncProgress.fetchEpg(this)

/**
 * Saves source [id]'s guide as an EPG provider of the same id ("name" and "url" of its entry), the
 * entry EpgSyncWorker reads; one with that id already saved keeps its fields.
 */
suspend fun RecordingRepository.saveProvider(id: Long, name: String, epgUrl: String) {
    store.edit { preferences ->
        val stored = preferences[RecordingRepository.SOURCES_KEY]
        val array = try {
            if (stored.isNullOrBlank()) JSONArray() else JSONArray(stored)
        } catch (e: JSONException) {
            JSONArray()
        }
        for (i in 0 until array.length()) {
            if (array.optJSONObject(i)?.optLong("id", -1L) == id) return@edit
        }
        array.put(JSONObject().put("id", id).put("name", name).put("url", epgUrl))
        preferences[RecordingRepository.SOURCES_KEY] = array.toString()
    }
}
