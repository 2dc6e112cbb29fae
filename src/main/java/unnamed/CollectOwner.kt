package unnamed

import androidx.room.util.performSuspending

/**
 * The TMDB metadata of the library's titles (ModuleFactoryA case 2): the TMDB client, the metadata
 * DAO (tables metadata_match, a local title key's matched TMDB id, and metadata_cache, the TMDB
 * details stored by key), the settings, the user's title overrides and the profiles (whose kids
 * flag picks the ":kids" variant of a title key).
 */
class CollectOwner(
    @JvmField val api: ThemeManager,
    @JvmField val metadataDao: TextFormatter,
    @JvmField val settings: AppDatabase,
    @JvmField val overrides: OverrideStore,
    @JvmField val profiles: DelaySource,
) {

    /** The original language (a tag such as "en") TMDB gives for [movie], if its match is stored. */
    suspend fun fetchMovieLanguage(movie: MovieEntity): String? =
        storedLanguage("movie:${movie.id}:${movie.name}", "movie:")

    /** The original language TMDB gives for [series], if its match is stored. */
    suspend fun fetchSeriesLanguage(series: SeriesEntity): String? =
        storedLanguage("tv:${series.id}:${series.name}", "tv:")

    /**
     * Reads the stored details of the TMDB title matched to [localKey] (or to its ":kids"
     * variant, the key a kids profile stores) whose cache key starts with [cachePrefix], leaving
     * out episode rows (their keys start with "tv:" too); nothing is fetched from the network.
     */
    private suspend fun storedLanguage(localKey: String, cachePrefix: String): String? =
        performSuspending((metadataDao as MetadataCacheDao).__db, true, false) { connection ->
            connection.prepare(
                "SELECT c.originalLanguage FROM metadata_match m JOIN metadata_cache c ON c.tmdbId = m.tmdbId " +
                    "WHERE m.localKey IN (?, ?) AND substr(c.key, 1, ?) = ? AND lower(c.type) <> 'episode' " +
                    "AND c.originalLanguage IS NOT NULL LIMIT 1"
            ).use { statement ->
                statement.bindText(1, localKey)
                statement.bindText(2, "$localKey:kids")
                statement.bindLong(3, cachePrefix.length.toLong())
                statement.bindText(4, cachePrefix)
                if (statement.step()) statement.getText(0) else null
            }
        }
}
