package unnamed

import androidx.datastore.preferences.core.edit
import org.json.JSONArray
import org.json.JSONObject

/**
 * ContentRepository2's resolve of a Stalker source's portal guide: the guide [epgUrl]
 * ("stalker://<sourceId>", the URL EpgCacheManager.resolveEpgUrl gives such a source) is saved as
 * an EPG provider under the source's id, unless one with that id is saved already. [sourceUrl]
 * and [mac] are the portal's address and MAC; the guide is fetched through the source itself, so
 * neither is stored. An [epgUrl] without a numeric id throws.
 */
suspend fun RecordingRepository.resolve(sourceUrl: String, epgUrl: String, mac: String?) {
    val id = epgUrl.substringAfter("stalker://").toLong()
    store.edit { preferences ->
        val stored = preferences[RecordingRepository.SOURCES_KEY]
        val array = if (stored.isNullOrBlank()) JSONArray() else JSONArray(stored)
        for (i in 0 until array.length()) {
            if (array.optJSONObject(i)?.optLong("id", -1L) == id) return@edit
        }
        array.put(JSONObject().put("id", id).put("url", epgUrl))
        preferences[RecordingRepository.SOURCES_KEY] = array.toString()
    }
}

/**
 * Saves that the guide of provider [id] synced at [refreshedAt] and stored [programmeCount]
 * programmes ("lastRefreshedAt" and "programmeCount" of its entry, added when missing).
 */
suspend fun RecordingRepository.saveRefresh(id: Long, refreshedAt: Long, programmeCount: Long) {
    store.edit { preferences ->
        val stored = preferences[RecordingRepository.SOURCES_KEY]
        val array = if (stored.isNullOrBlank()) JSONArray() else JSONArray(stored)
        var entry: JSONObject? = null
        for (i in 0 until array.length()) {
            val o = array.optJSONObject(i) ?: continue
            if (o.optLong("id", -1L) == id) entry = o
        }
        if (entry == null) {
            entry = JSONObject().put("id", id)
            array.put(entry)
        }
        entry!!.put("lastRefreshedAt", refreshedAt).put("programmeCount", programmeCount)
        preferences[RecordingRepository.SOURCES_KEY] = array.toString()
    }
}
