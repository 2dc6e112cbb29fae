package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONException

/**
 * The saved EPG providers, in the preferences store "owntv_epg_sources" (EpgStores): the store
 * EpgSyncWorker reads its provider from and the main screen's view model asks for the providers'
 * last sync (as its EpgProviderStore). Koin builds it from the context (DependencyFactory2 case 2).
 *
 * The providers are one JSON array under [SOURCES_KEY], an object per provider with "id",
 * "lastRefreshedAt" (epoch ms of the last sync) and "programmeCount" (programmes that sync
 * stored); the settings that add providers are not in the tree, so this layout is the one
 * this class reads.
 */
class RecordingRepository(context: Context) : EpgProviderStore {
    @Suppress("UNCHECKED_CAST")
    @JvmField val store: DataStore<Preferences> = EpgStores.getEpgStore(context.applicationContext) as DataStore<Preferences>

    /** Every saved provider, in stored order; none when nothing is stored. */
    override suspend fun allSources(): List<EpgProviderInfo> = parseSources(store.data.first()[SOURCES_KEY])

    companion object {
        @JvmField val SOURCES_KEY: Preferences.Key<String> = stringPreferencesKey("sources")

        /**
         * Reads the stored array; a missing, blank or unreadable value gives no providers, and an
         * entry without an id is skipped. A missing time or count reads as null (never synced).
         */
        @JvmStatic
        fun parseSources(json: String?): List<EpgProviderInfo> {
            if (json.isNullOrBlank()) return emptyList()
            val array = try {
                JSONArray(json)
            } catch (e: JSONException) {
                return emptyList()
            }
            val sources = ArrayList<EpgProviderInfo>(array.length())
            for (i in 0 until array.length()) {
                val o = array.optJSONObject(i) ?: continue
                if (!o.has("id")) continue
                sources.add(
                    EpgProviderInfo(
                        o.getLong("id"),
                        if (o.isNull("lastRefreshedAt")) null else o.optLong("lastRefreshedAt"),
                        if (o.isNull("programmeCount")) null else o.optLong("programmeCount"),
                    )
                )
            }
            return sources
        }
    }
}
