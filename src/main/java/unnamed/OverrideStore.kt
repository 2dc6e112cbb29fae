/*
 * Keeps title and year overrides for each video id as one JSON string in a preferences DataStore
 * entry. Readers parse that string into a map keyed by video id. Writers parse, change and
 * re-encode it inside one edit block, so the read and the write happen together. parseOverrides
 * and encodeOverrides are the shared codec between the readers and the writers.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import org.json.JSONObject

class OverrideStore(private val context: Context) {
    @JvmField
    val prefs = stringPreferencesKey("overrides")

    suspend fun setOverride(jsonString: String) {
        context.metadataOverrideStore.edit { preferences ->
            preferences[prefs] = jsonString
        }
    }

    suspend fun loadRawOverrides(): String {
        // Returns an empty string when nothing has been stored yet.
        return context.metadataOverrideStore.data.firstSuspend()[prefs] ?: ""
    }

    companion object {
        @JvmStatic
        fun parseOverrides(json: String?): HashMap<String, OverrideEntry> {
            val overrides = HashMap<String, OverrideEntry>()
            // Null or blank input gives an empty map.
            if (json.isNullOrBlank()) return overrides
            // A parse error anywhere drops the whole result, including entries read before the
            // error, and returns a fresh empty map.
            return runCatching {
                val jsonObject = JSONObject(json)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val valueObject = jsonObject.optJSONObject(key) ?: continue
                    val title = valueObject.optString("t")
                    // Entries whose value is not an object, or whose "t" is blank, are skipped.
                    if (title.isBlank()) continue
                    // A "y" that is missing, zero or negative becomes a null year.
                    val year = valueObject.optInt("y", 0).takeIf { it > 0 }
                    overrides[key] = OverrideEntry(title = title, year = year)
                }
                overrides
            }.getOrDefault(HashMap())
        }

        @JvmStatic
        fun encodeOverrides(overrides: HashMap<String, OverrideEntry>): String {
            val jsonObject = JSONObject()
            overrides.forEach { (key, value) ->
                val valueObject = JSONObject().put("t", value.title)
                // A null year leaves out the "y" key, which parseOverrides reads back as null.
                value.year?.let { valueObject.put("y", it) }
                jsonObject.put(key, valueObject)
            }
            return jsonObject.toString()
        }
    }

    suspend fun getOverride(videoId: String): OverrideEntry? {
        // Returns null when nothing is stored, and also when the id has no entry.
        val raw = context.metadataOverrideStore.data.firstSuspend()[prefs] ?: return null
        return parseOverrides(raw)[videoId]
    }

    suspend fun getOverrideKeys(prefix: String): Set<String> {
        val raw = prefs
        // The argument is parsed as override JSON, and its entries are merged into the stored map,
        // replacing entries with the same keys. Only the merged keys are returned. Empty or
        // unparsable input writes nothing.
        val hashMap = parseOverrides(prefix)
        if (hashMap.isEmpty()) return emptySet()
        context.metadataOverrideStore.edit { preferences ->
            preferences[raw] = encodeOverrides(parseOverrides(preferences[raw]).also { result ->
                result.putAll(hashMap)
            })
        }
        return hashMap.keys
    }

    suspend fun putOverride(videoId: String, title: String, year: Int?) {
        // Read, change and write all happen in one edit, so an existing entry for the id is
        // replaced.
        context.metadataOverrideStore.edit { preferences ->
            val overrides = parseOverrides(preferences[prefs])
            overrides[videoId] = OverrideEntry(
                title = title,
                year = year
            )
            preferences[prefs] = encodeOverrides(overrides)
        }
    }
}
