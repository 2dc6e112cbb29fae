package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject
import tv.own.owntv.core.model.MediaType

private val Context.customizationsStore: DataStore<Preferences> by preferencesDataStore(name = "owntv_customizations")

/**
 * The profiles' section customizations ([SectionCustomizations]: hidden and renamed categories and
 * items, category order, EPG matches and shifts, custom categories, moved items), one JSON value
 * per profile and media type in a preferences store. SaveCategoriesSettings writes them.
 */
class CatalogRepository(context: Context) {
    private val store: DataStore<Preferences> = context.applicationContext.customizationsStore

    /** The customizations of [profileId] for [mediaType], as they change (empty when none are stored). */
    fun observeCustomizations(profileId: Long, mediaType: MediaType): Flow<SectionCustomizations> {
        val key = settingsKey(profileId, mediaType)
        return store.data.map { parseSettings(it[key]) }.distinctUntilChanged()
    }

    /**
     * Rewrites the customizations of [profileId] for [mediaType] with [transform]: the first
     * commit's edit step (SaveCategoriesSettings) reads the stored value, applies [transform] and
     * writes the result back; when every collection ends up empty the key is removed.
     */
    suspend fun upsertCategories(profileId: Long, mediaType: MediaType, transform: (SectionCustomizations) -> SectionCustomizations) {
        // SaveCategoriesSettings is a suspend lambda of the editor (a Function2 taking it and the
        // continuation), as DataStore's edit takes it.
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        store.edit(SaveCategoriesSettings(this, profileId, mediaType, transform, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * The stored JSON text of [profileId]'s customizations for [mediaType], or null when none are
     * stored; the backup engine (BackupManager) copies it as it is.
     */
    suspend fun customizationsJson(profileId: Long, mediaType: MediaType): String? =
        store.data.first()[settingsKey(profileId, mediaType)]

    companion object {
        /** The preferences key of [profileId]'s customizations for [mediaType]. */
        @JvmStatic
        fun settingsKey(profileId: Long, mediaType: MediaType): Preferences.Key<String> =
            stringPreferencesKey("customizations_${profileId}_${mediaType.name}")

        /**
         * Reads the stored JSON (the keys SaveCategoriesSettings writes: hiddenCats, hiddenItems,
         * catNames, itemNames, catOrder, epgMatch, epgShift, movedFrom, customCats); a missing,
         * blank or unreadable value gives the empty customizations.
         */
        @JvmStatic
        fun parseSettings(json: String?): SectionCustomizations {
            if (json.isNullOrBlank()) return SectionCustomizations()
            val o = try {
                JSONObject(json)
            } catch (e: org.json.JSONException) {
                return SectionCustomizations()
            }
            fun strings(name: String): List<String> {
                val a = o.optJSONArray(name) ?: return emptyList()
                return List(a.length()) { a.optString(it) }
            }
            fun stringMap(name: String): Map<String, String> {
                val m = o.optJSONObject(name) ?: return emptyMap()
                val out = LinkedHashMap<String, String>()
                for (k in m.keys()) out[k] = m.optString(k)
                return out
            }
            // hiddenItems values are kept as JSON gave them (text, number or boolean).
            val hiddenItems = LinkedHashMap<String, Any?>()
            o.optJSONObject("hiddenItems")?.let { m -> for (k in m.keys()) hiddenItems[k] = m.opt(k) }
            val custom = ArrayList<EpisodeRef>()
            val cats: JSONArray? = o.optJSONArray("customCats")
            if (cats != null) {
                for (i in 0 until cats.length()) {
                    val c = cats.optJSONObject(i) ?: continue
                    val id = c.optString("id").takeIf { it.isNotEmpty() } ?: continue
                    custom.add(EpisodeRef(id, c.optString("name", id), if (c.has("icon")) c.optString("icon") else null))
                }
            }
            return SectionCustomizations(
                LinkedHashSet(strings("hiddenCats")),
                hiddenItems,
                stringMap("catNames"),
                stringMap("itemNames"),
                strings("catOrder"),
                stringMap("epgMatch"),
                stringMap("epgShift"),
                custom,
                stringMap("movedFrom"),
            )
        }
    }
}
