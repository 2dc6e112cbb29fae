package unnamed

import androidx.datastore.preferences.core.Preferences
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tv.own.owntv.core.metadata.MetadataMode

/*
 * The settings ConfigRefreshJob reads and writes at start, under the names it uses them by: the
 * metadata settings (whether details are fetched, the TMDB key, the metadata server, the metadata
 * mode) and the weather settings (its location and whether it is shown). Each reads its default
 * when unset.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> AppDatabase.read(key: Preferences.Key<*>, fallback: T): Flow<T> =
    panelFlow { prefs -> ((prefs as Preferences)[key as Preferences.Key<Any>] as T?) ?: fallback } as Flow<T>

/** Whether movie and series details are fetched (key "metadata_enabled"); true when unset. */
val AppDatabase.fetchFlow: Flow<Boolean>
    get() = read(SettingsKeys.metadataEnabled, true)

/** Stores whether details are fetched. */
suspend fun AppDatabase.updateSettings(enabled: Boolean) = putSetting(SettingsKeys.metadataEnabled, enabled)

/** The TMDB API key; blank when none is set. */
val AppDatabase.playlistFlow: Flow<String>
    get() = read(SettingsKeys.tmdbApiKey, "")

/** The metadata server's URL; blank when none is set. */
val AppDatabase.epgFlow: Flow<String>
    get() = read(SettingsKeys.metadataServerUrl, "")

/** Where details come from (see SettingsRepository.readMetadataMode). */
@Suppress("UNCHECKED_CAST")
val AppDatabase.metadataFlow: Flow<MetadataMode>
    get() = metadataMode() as Flow<MetadataMode>

/** Stores where details come from, by the mode's name. */
suspend fun AppDatabase.loadMetadata(mode: MetadataMode) = putSetting(SettingsKeys.metadataMode, mode.name)

/** The weather's location; blank when none is set. */
val AppDatabase.guideFlow: Flow<String>
    get() = read(SettingsKeys.weatherLocation, "")

/** Whether the weather is shown; false when unset. */
val AppDatabase.settingsFlow: Flow<Boolean>
    get() = read(SettingsKeys.weatherEnabled, false)

/**
 * Fills in the weather's location from the device's public IP (ipapi.co, one of the app's allowed
 * hosts; system property owntv.weather.iplocation names another such service): the city it names
 * is stored as the location. [userInitiated] false: a failure is left
 * silent and the location stays blank. Nothing is stored when no city comes back.
 */
suspend fun AppDatabase.refreshChannels(userInitiated: Boolean) {
    val city = withContext(Dispatchers.IO) {
        runCatching {
            val connection = URL(System.getProperty("owntv.weather.iplocation", "https://ipapi.co/json/")).openConnection() as HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            try {
                if (connection.responseCode != 200) return@runCatching null
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                JSONObject(body).optString("city").trim().takeIf { it.isNotEmpty() }
            } finally {
                connection.disconnect()
            }
        }.let { if (userInitiated) it.getOrThrow() else it.getOrNull() }
    } ?: return
    putSetting(SettingsKeys.weatherLocation, city)
}
