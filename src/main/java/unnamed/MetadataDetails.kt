package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject
import tv.own.owntv.core.metadata.MetadataType

/*
 * The TMDB details of the library's titles as the detail screens load them (MetadataLoader): the
 * stored details of a title's stored match (metadata_match -> metadata_cache), else the details
 * of its matched TMDB title read from the metadata server of the settings (ThemeManager.details)
 * and stored in metadata_cache. A series without a stored match has no details; a movie is matched
 * by its title first (loadMovie).
 */

/**
 * The TMDB details of [movie] (local key "movie:<id>:<name>"), or null. A movie without a stored
 * match is first matched by its title: the server's movie search for it, scored against its
 * title and year (StateTransformer), and the best result that scores [MIN_TITLE_SCORE] or more
 * is stored as its match.
 */
suspend fun CollectOwner.loadMovie(movie: MovieEntity): MetadataCacheEntity? {
    val key = "movie:${movie.id}:${movie.name}"
    movieMetadata(movie)?.let { return it }
    if (storedMatch(key) == null) {
        val title = TitleNormalizer.normalize(movie.name)
        val best = api.search(MetadataType.MOVIE, title).orEmpty()
            .map { StateTransformer(this, title, movie.year).invoke(it) as ScoredResult }.maxByOrNull { it.score }
        if (best != null && best.score >= MIN_TITLE_SCORE) storeMatchIfAbsent(key, "movie", best.result.tmdbId, best.score, System.currentTimeMillis())
    }
    return fetchDetails(key, MetadataType.MOVIE)
}

private const val MIN_TITLE_SCORE = 0.8

/** The TMDB details of [series] (local key "tv:<id>:<name>"), or null. */
suspend fun CollectOwner.loadSeries(series: SeriesEntity): MetadataCacheEntity? =
    seriesMetadata(series) ?: fetchDetails("tv:${series.id}:${series.name}", MetadataType.TV)

/**
 * Stores [tmdbId] as the TMDB match of [localKey] (type "movie" or "tv") unless a match of the
 * key (or of its ":kids" variant) is stored already: a match chosen before stays.
 */
suspend fun CollectOwner.storeMatchIfAbsent(localKey: String, type: String, tmdbId: Int, confidence: Double, now: Long) {
    performSuspending((metadataDao as MetadataCacheDao).__db, false, true) { connection ->
        val stored = connection.prepare("SELECT 1 FROM metadata_match WHERE localKey IN (?, ?) LIMIT 1").use { st ->
            st.bindText(1, localKey)
            st.bindText(2, "$localKey:kids")
            st.step()
        }
        if (!stored) {
            DatabaseEntityInserter(10.toByte()).insert(connection, MetadataMatchEntity(localKey, type, tmdbId, confidence, now))
        }
    }
}

/** The TMDB id stored as the match of [localKey] (or of its ":kids" variant), or null. */
private suspend fun CollectOwner.storedMatch(localKey: String): Int? =
    performSuspending((metadataDao as MetadataCacheDao).__db, true, false) { connection ->
        connection.prepare("SELECT tmdbId FROM metadata_match WHERE localKey IN (?, ?) AND tmdbId IS NOT NULL LIMIT 1").use { st ->
            st.bindText(1, localKey)
            st.bindText(2, "$localKey:kids")
            if (st.step()) st.getLong(0).toInt() else null
        }
    }

/**
 * Reads the details of the TMDB title matched to [localKey] and stores them under cache key
 * "movie:<tmdbId>" or "tv:<tmdbId>"; null without a stored match or when they cannot be read.
 */
private suspend fun CollectOwner.fetchDetails(localKey: String, type: MetadataType): MetadataCacheEntity? {
    val tmdbId = storedMatch(localKey) ?: return null
    val json = api.details(type, tmdbId) ?: return null
    val movie = type == MetadataType.MOVIE
    val kind = if (movie) "movie" else "tv"
    val date = json.text(if (movie) "release_date" else "first_air_date")
    val details = MetadataCacheEntity(
        "$kind:$tmdbId", tmdbId, json.text("imdb_id"), kind,
        json.text(if (movie) "title" else "name") ?: json.text(if (movie) "original_title" else "original_name") ?: "",
        date?.take(4)?.toIntOrNull(), json.text("overview"), json.text("poster_path"), json.text("backdrop_path"),
        if (json.has("vote_average") && !json.isNull("vote_average")) json.optDouble("vote_average") else null,
        names(json.optJSONArray("genres")), names(json.optJSONObject("credits")?.optJSONArray("cast"), 10),
        null, null, System.currentTimeMillis(), date, json.text("original_language"),
    )
    performSuspending((metadataDao as MetadataCacheDao).__db, false, true) { connection ->
        DatabaseEntityInserter(11.toByte()).insert(connection, details)
    }
    return details
}

private fun JSONObject.text(name: String): String? =
    if (isNull(name)) null else optString(name).takeUnless { it.isBlank() }

/** The "name"s of [array]'s objects as a JSON array of {"name": ...} (at most [limit]); null for none. */
private fun names(array: JSONArray?, limit: Int = Int.MAX_VALUE): String? {
    if (array == null) return null
    val out = JSONArray()
    for (i in 0 until minOf(array.length(), limit)) {
        val name = array.optJSONObject(i)?.optString("name")?.takeUnless { it.isBlank() } ?: continue
        out.put(JSONObject().put("name", name))
    }
    return if (out.length() == 0) null else out.toString()
}

/**
 * A details load the detail screens run on a background dispatcher: kind 4 gives the stored TMDB
 * details of [episode] of [series] (the episode's own cache entry of the series' match). [extra]
 * is not used by this kind.
 */
class RepositoryTask(
    private val repository: CollectOwner,
    private val series: SeriesEntity,
    private val episode: EpisodeEntity,
    private val extra: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.fetchEpisodeMetadata(series, episode)
}
