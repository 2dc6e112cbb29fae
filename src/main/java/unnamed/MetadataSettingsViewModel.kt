package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tv.own.owntv.core.companion.CompanionMode
import tv.own.owntv.core.metadata.`MetadataConfig$Tier`
import tv.own.owntv.core.metadata.MetadataMode

/**
 * The Metadata settings' view model (MetadataSettingsKt): where details come from, the metadata
 * language, the remote connection (a personal TMDB key or a self-hosted server, each stored in
 * the settings) with the tier they give, a test lookup of a movie title, and the companion page
 * through which a phone can send the key. Each setting is read from the settings store and
 * started eagerly; each setter launches the write and returns at once.
 */
class MetadataSettingsViewModel(
    private val settings: AppDatabase,
    /** The companion web page server; the remote setup sheet shows its state. */
    @JvmField val remoteConfig: CompanionServerController,
    private val http: TaskRunner4,
) : ViewModel() {

    @JvmField val metadataMode: StateFlow<MetadataMode> =
        settings.metadataFlow.stateIn(viewModelScope, SharingStarted.Eagerly, MetadataMode.PROVIDER_PLUS_TMDB)

    /** The personal TMDB API key; blank when none is set. */
    @JvmField val tmdbKey: StateFlow<String> = settings.playlistFlow.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** The self-hosted server's URL; blank when none is set. */
    @JvmField val selfHostUrl: StateFlow<String> = settings.epgFlow.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** The metadata language code ("" the default, "auto" the device's). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val language: StateFlow<String> = (settings.panelFlow { prefs ->
        ((prefs as androidx.datastore.preferences.core.Preferences)[SettingsKeys.metadataLanguage as androidx.datastore.preferences.core.Preferences.Key<String>]) ?: ""
    } as kotlinx.coroutines.flow.Flow<String>).stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /** The tier the stored key and server give: a server URL wins over a key (as ThemeManager picks). */
    @JvmField val tier: StateFlow<`MetadataConfig$Tier`> = combine(tmdbKey, selfHostUrl) { key, url -> tierOf(key, url) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, `MetadataConfig$Tier`.DEFAULT_WORKER)

    /** The last test lookup: null before the first, Looking while one runs. */
    @JvmField val lookupState: MutableStateFlow<LookupResult?> = MutableStateFlow(null)

    /**
     * The shared worker's use in its three windows. The shared worker's address is not in the
     * tree (see ThemeManager), so no probe can read it and this stays null: the status card then
     * shows no counts.
     */
    @JvmField val quota: MutableStateFlow<ProbeResult?> = MutableStateFlow(null)

    /** A TMDB key sent from the companion page and not yet taken into the form; null when none. */
    @JvmField val receivedKey: MutableStateFlow<String?> = MutableStateFlow(null)

    fun setMode(mode: MetadataMode) {
        viewModelScope.launch { settings.loadMetadata(mode) }
    }

    fun setLanguage(code: String) {
        viewModelScope.launch { settings.putSetting(SettingsKeys.metadataLanguage, code.trim()) }
    }

    /** Stores the advanced connection: the key and the server URL, trimmed (blank clears each). */
    fun saveAdvanced(key: String, serverUrl: String) {
        viewModelScope.launch {
            settings.putSetting(SettingsKeys.tmdbApiKey, key.trim())
            settings.putSetting(SettingsKeys.metadataServerUrl, serverUrl.trim())
        }
    }

    /** Clears the key and the server URL (back to the shared worker) and the last lookup. */
    fun clearAdvanced() {
        saveAdvanced("", "")
        lookupState.value = null
    }

    /** Reads the shared worker's quota; with no shared worker address nothing can be read. */
    fun refreshQuota() {
        quota.value = null
    }

    /**
     * Looks [title] up as a movie on the server the settings pick (as ThemeManager does): a blank
     * title fails with EmptyReason at once; no server, or no answer, gives UnavailableReason; no
     * result gives NoMatchReason; any other failure LookupFailedReason with its message. Ignored
     * while a lookup runs.
     */
    fun lookup(title: String) {
        if (lookupState.value is Looking) return
        val trimmed = title.trim()
        if (trimmed.isEmpty()) {
            lookupState.value = LookupError(EmptyReason.INSTANCE)
            return
        }
        lookupState.value = Looking.INSTANCE
        viewModelScope.launch {
            lookupState.value = runCatching { search(trimmed) }.getOrElse { e ->
                LookupError(LookupFailedReason(e.message?.takeIf { it.isNotBlank() }))
            }
        }
    }

    private suspend fun search(title: String): LookupResult {
        val config = settings.loadMetadataConfig()
        val query = StringBuilder("query=").append(URLEncoder.encode(title, "UTF-8"))
        val language = config.resolveLanguage()
        if (language.isNotEmpty()) query.append("&language=").append(language)
        val url = when {
            config.customServerUrl.isNotBlank() -> config.customServerUrl.trim().trimEnd('/') + "/3/search/movie?$query"
            config.tmdbApiKey.isNotBlank() ->
                System.getProperty("owntv.tmdb.api", "https://api.themoviedb.org") + "/3/search/movie?$query&api_key=" + config.tmdbApiKey.trim()
            else -> return LookupError(UnavailableReason.INSTANCE)
        }
        val text = withContext(Dispatchers.IO) {
            runCatching { http.execute(url, "OwnTV", null, null) { it.readBytes().toString(Charsets.UTF_8) } }.getOrNull()
        } ?: return LookupError(UnavailableReason.INSTANCE)
        val first = JSONObject(text).optJSONArray("results")?.optJSONObject(0) ?: return LookupError(NoMatchReason(title))
        val year = first.optString("release_date").take(4).toIntOrNull()
        return MatchFound(first.optString("title", title), year, "TMDB #" + first.optInt("id"))
    }

    /**
     * Serves the companion page on [port] in TMDB configuration mode: a key sent from it becomes
     * [receivedKey], a language sent with it is stored.
     */
    fun startRemoteTmdbConfigListener(port: Int) {
        remoteConfig.startServer(port, CompanionMode.TMDB_CONFIG, null, {}, { _: Any?, name: Any?, value: Any? ->
            val text = (value as? String)?.trim().orEmpty()
            if (name == "api_key" && text.isNotEmpty()) receivedKey.value = text
            if (name == "language" && text.isNotEmpty()) setLanguage(text)
        }, {})
    }

    fun stopRemoteListener() {
        remoteConfig.stopServer()
    }

    companion object {
        @JvmStatic
        fun tierOf(key: String, serverUrl: String): `MetadataConfig$Tier` = when {
            serverUrl.isNotBlank() -> `MetadataConfig$Tier`.SELF_HOST
            key.isNotBlank() -> `MetadataConfig$Tier`.OWN_KEY
            else -> `MetadataConfig$Tier`.DEFAULT_WORKER
        }
    }
}

/** A test lookup's state as the Metadata settings show it. */
interface LookupResult

/** A lookup is running. */
class Looking private constructor() : LookupResult {
    companion object {
        @JvmField val INSTANCE = Looking()
    }
}

/** The lookup found [title] ([year] when known); [line] names where it was found. */
class MatchFound(@JvmField val title: String, @JvmField val year: Int?, @JvmField val line: String) : LookupResult

/** The lookup failed for [reason]. */
class LookupError(@JvmField val reason: FailureReason) : LookupResult

/** No title was typed. */
class EmptyReason private constructor() : FailureReason {
    companion object {
        @JvmField val INSTANCE = EmptyReason()
    }
}

/** No metadata server could be reached (none set, or no answer). */
class UnavailableReason private constructor() : FailureReason {
    companion object {
        @JvmField val INSTANCE = UnavailableReason()
    }
}

/** Nothing matched [summary] (the title looked up). */
class NoMatchReason(@JvmField val summary: String) : FailureReason

/** The lookup failed with [message] (null when it had none). */
class LookupFailedReason(@JvmField val message: String?) : FailureReason

/**
 * The shared worker's lookups used in its short, mid and long windows, read at [timestamp]
 * (epoch milliseconds).
 */
class ProbeResult(
    @JvmField val shortWindowUsed: Int,
    @JvmField val midWindowUsed: Int,
    @JvmField val longWindowUsed: Int,
    @JvmField val timestamp: Long,
)
