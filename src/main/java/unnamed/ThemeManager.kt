package unnamed

import kotlinx.coroutines.flow.first
import org.json.JSONObject
import tv.own.owntv.core.metadata.MetadataType

/**
 * The TMDB client of the metadata features (ModuleFactoryA case 1): reads the trending titles a
 * page at a time for the trending row's sync (TrendingSyncer). The metadata settings pick the
 * server: a self-hosted server URL (metadata_server_url, a TMDB-compatible proxy) wins over a
 * personal TMDB API key (tmdb_api_key), which goes to api.themoviedb.org (or the TMDB API that
 * system property owntv.tmdb.api names). The third choice, the
 * shared OwnTV metadata server, is metered per client id by [rateLimiter]; its address is not
 * in the tree, so with neither setting no page is read.
 */
class ThemeManager(
    private val http: TaskRunner4,
    private val settings: AppDatabase,
    private val clientIds: ClientIdProvider,
    private val rateLimiter: RateLimiter,
) {

    /**
     * Page [page] (from 1) of this week's trending movies ([MetadataType.MOVIE]) or series (any
     * other type), in the configured language; null when no server is configured or the page
     * cannot be read. Each title's trendingRank is its place overall, 20 titles to a page.
     */
    suspend fun load(type: MetadataType, page: Int): List<TrendingCandidate>? {
        val config = settings.loadMetadataConfig()
        val kind = if (type == MetadataType.MOVIE) "movie" else "tv"
        val language = config.resolveLanguage()
        val query = StringBuilder("page=").append(page)
        if (language.isNotEmpty()) query.append("&language=").append(language)
        val url = when {
            config.customServerUrl.isNotBlank() ->
                config.customServerUrl.trim().trimEnd('/') + "/3/trending/$kind/week?$query"
            config.tmdbApiKey.isNotBlank() ->
                System.getProperty("owntv.tmdb.api", "https://api.themoviedb.org") + "/3/trending/$kind/week?$query&api_key=" + config.tmdbApiKey.trim()
            else -> return null
        }
        val text = runCatching {
            http.execute(url, "OwnTV", null, null) { it.readBytes().toString(Charsets.UTF_8) }
        }.getOrNull() ?: return null
        val results = runCatching { JSONObject(text).optJSONArray("results") }.getOrNull() ?: return null
        val metadataType = if (type == MetadataType.MOVIE) MetadataType.MOVIE else MetadataType.TV
        val page0 = (page - 1) * 20
        return (0 until results.length()).mapNotNull { i ->
            val item = results.optJSONObject(i) ?: return@mapNotNull null
            val id = item.optInt("id", 0).takeIf { it > 0 } ?: return@mapNotNull null
            val movie = metadataType == MetadataType.MOVIE
            val date = item.optString(if (movie) "release_date" else "first_air_date")
            TrendingCandidate(
                id,
                metadataType,
                item.optString(if (movie) "title" else "name"),
                item.optString(if (movie) "original_title" else "original_name").takeUnless { it.isBlank() },
                date.take(4).toIntOrNull(),
                item.optString("overview").takeUnless { it.isBlank() },
                item.optString("poster_path").takeUnless { it.isBlank() || it == "null" },
                item.optString("backdrop_path").takeUnless { it.isBlank() || it == "null" },
                if (item.has("vote_average")) item.optDouble("vote_average") else null,
                item.optDouble("popularity", 0.0),
                page0 + i + 1,
            )
        }
    }

    /**
     * The TMDB details of movie ([MetadataType.MOVIE]) or series (any other type) [tmdbId] in the
     * configured language (/3/movie/{id} or /3/tv/{id}, with its credits), from the server the
     * settings pick as for [load]; null when no server is configured, the title is unknown or
     * the answer cannot be read.
     */
    suspend fun details(type: MetadataType, tmdbId: Int): JSONObject? {
        val config = settings.loadMetadataConfig()
        val kind = if (type == MetadataType.MOVIE) "movie" else "tv"
        val language = config.resolveLanguage()
        val query = StringBuilder("append_to_response=credits")
        if (language.isNotEmpty()) query.append("&language=").append(language)
        val url = when {
            config.customServerUrl.isNotBlank() ->
                config.customServerUrl.trim().trimEnd('/') + "/3/$kind/$tmdbId?$query"
            config.tmdbApiKey.isNotBlank() ->
                System.getProperty("owntv.tmdb.api", "https://api.themoviedb.org") + "/3/$kind/$tmdbId?$query&api_key=" + config.tmdbApiKey.trim()
            else -> return null
        }
        val text = runCatching {
            http.execute(url, "OwnTV", null, null) { it.readBytes().toString(Charsets.UTF_8) }
        }.getOrNull() ?: return null
        return runCatching { JSONObject(text) }.getOrNull()?.takeIf { it.optInt("id", 0) == tmdbId }
    }

    /**
     * The movies ([MetadataType.MOVIE]) or series found for [title] (/3/search/movie or
     * /3/search/tv) in the configured language, from the server the settings pick as for [load];
     * null when no server is configured or the answer cannot be read.
     */
    suspend fun search(type: MetadataType, title: String): List<MetadataSearchResult>? {
        val config = settings.loadMetadataConfig()
        val movie = type == MetadataType.MOVIE
        val query = StringBuilder("query=").append(java.net.URLEncoder.encode(title, "UTF-8"))
        val language = config.resolveLanguage()
        if (language.isNotEmpty()) query.append("&language=").append(language)
        val path = "/3/search/" + (if (movie) "movie" else "tv") + "?" + query
        val url = when {
            config.customServerUrl.isNotBlank() -> config.customServerUrl.trim().trimEnd('/') + path
            config.tmdbApiKey.isNotBlank() ->
                System.getProperty("owntv.tmdb.api", "https://api.themoviedb.org") + path + "&api_key=" + config.tmdbApiKey.trim()
            else -> return null
        }
        val text = runCatching {
            http.execute(url, "OwnTV", null, null) { it.readBytes().toString(Charsets.UTF_8) }
        }.getOrNull() ?: return null
        val results = runCatching { JSONObject(text).optJSONArray("results") }.getOrNull() ?: return null
        return (0 until results.length()).mapNotNull { i ->
            val item = results.optJSONObject(i) ?: return@mapNotNull null
            MetadataSearchResult(
                item.optInt("id", 0).takeIf { it > 0 } ?: return@mapNotNull null, type,
                item.optString(if (movie) "title" else "name"),
                item.optString(if (movie) "original_title" else "original_name").takeUnless { it.isBlank() },
                item.optString(if (movie) "release_date" else "first_air_date").take(4).toIntOrNull(),
                item.optString("overview").takeUnless { it.isBlank() },
                item.optString("poster_path").takeUnless { it.isBlank() || it == "null" },
                item.optDouble("popularity", 0.0),
            )
        }
    }
}

/** The metadata settings now stored (mode, TMDB key, server URL, language). */
suspend fun AppDatabase.loadMetadataConfig(): MetadataConfig =
    panelFlow(SettingsReader(0.toByte())).first() as MetadataConfig
