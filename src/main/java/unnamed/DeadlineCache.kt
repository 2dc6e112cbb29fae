/*
 * Keeps two JSON strings in the trendingScheduleStore preferences: a map of fetch deadlines keyed
 * by offset, and a serialized CandidateSet. computeNextFetch reads the stored record for an offset
 * and passes its day count to nextDeadlineDays. It turns the result into an absolute millisecond
 * deadline and writes both back through storeDeadline, so each call's day count feeds the next
 * one. resetDeadline stores a deadline with the day count set to 0. Stored JSON that does not
 * parse counts as absent on reads and is replaced by an empty object on writes.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import org.json.JSONObject

/** Reads and writes the [fetchDeadlinesKey] and [sharedCandidatesKey] preference blobs. */
class DeadlineCache(@JvmField val context: Context) {

    /**
     * Returns null both when nothing is stored and when parsing or CandidateSet.fromJson throws.
     */
    suspend fun readSharedCandidates(): CandidateSet? {
        val str: String = context.trendingScheduleStore.data.first()[sharedCandidatesKey] ?: return null
        return runCatching { CandidateSet.fromJson(JSONObject(str)) }.getOrNull()
    }

    suspend fun computeNextFetch(offset: Long, nowMillis: Long): Long {
        val record: DeadlineRecord? = readDeadline(offset)
        // A missing record passes 0 to nextDeadlineDays.
        val days: Int = nextDeadlineDays(record?.days ?: 0)
        // 86400000 ms per day.
        val deadline: Long = days * 86400000L + nowMillis
        // The day count is saved with the deadline so the next call builds on it; for example,
        // days = 3 at nowMillis = 1000 stores at = 259201000.
        storeDeadline(offset, deadline, days)
        return deadline
    }

    /**
     * Entries are keyed by the decimal string of offset. A missing field reads as 0, and a missing
     * blob, unparseable JSON or a non-object entry gives null.
     */
    suspend fun readDeadline(offset: Long): DeadlineRecord? {
        val str: String? = context.trendingScheduleStore.data.first()[fetchDeadlinesKey]
        if (str != null) {
            val optJSONObject: JSONObject? =
                runCatching { JSONObject(str).optJSONObject(offset.toString()) }.getOrNull()
            if (optJSONObject != null) {
                return DeadlineRecord(at = optJSONObject.optLong("at", 0L), days = optJSONObject.optInt("days", 0))
            }
        }
        return null
    }

    suspend fun resetDeadline(offset: Long, atMillis: Long) {
        storeDeadline(offset, atMillis, 0)
    }

    suspend fun saveSharedCandidates(candidates: CandidateSet) {
        val string: String = candidates.toJson().toString()
        // The whole blob is overwritten on each save.
        context.trendingScheduleStore.edit { mutablePreferences ->
            mutablePreferences[sharedCandidatesKey] = string
        }
    }

    suspend fun storeDeadline(offset: Long, atMillis: Long, days: Int) {
        // The read and the write-back happen in one edit block, so other edits to the store cannot
        // land in between. Entries for other offsets are kept, and an existing entry for this
        // offset is replaced.
        context.trendingScheduleStore.edit { mutablePreferences ->
            val jSONObject: JSONObject = mutablePreferences[fetchDeadlinesKey]
                ?.let { runCatching { JSONObject(it) }.getOrNull() }
                ?: JSONObject()
            // If the stored map did not parse, the fresh object holds only this entry, so earlier
            // entries for other offsets are dropped.
            val entry = JSONObject()
            entry.put("at", atMillis)
            entry.put("days", days)
            jSONObject.put(offset.toString(), entry)
            mutablePreferences[fetchDeadlinesKey] = jSONObject.toString()
        }
    }

    companion object {
        @JvmField
        val fetchDeadlinesKey: Preferences.Key<String> = stringPreferencesKey("fetch_deadlines")

        @JvmField
        val sharedCandidatesKey: Preferences.Key<String> = stringPreferencesKey("shared_candidates")

        @JvmField
        val LOW_RETRY_BUDGET_STATUS_CODES: List<Int> = listOf(5, 6, 7, 8)
    }
}
