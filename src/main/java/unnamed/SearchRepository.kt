/*
 * Builds search results across channels, movies and series for one profile, limited to the source
 * ids that profile has configured. fetchByIntent picks a fixed listing by the intent's ordinal.
 * searchText runs a free-text query, either as a plain name match or as a full-text query. It then
 * drops hidden items and items in hidden categories, and applies per-profile renames. mergeItems
 * works out the hidden category ids that searchText filters against, and every stream read here
 * takes only its first emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.first
import tv.own.owntv.core.content.SearchIntent
import tv.own.owntv.core.model.MediaType

class SearchRepository(
    val channels: SuspendLoopHelper,
    val categories: CategoryDao,
    val movies: BatchTaskRunner,
    val series: SuspendSendHelpers,
    val profiles: DelaySource,
    val lookupSettings: CatalogRepository,
) {
    /**
     * Returns an empty result for a negative profile id or when no source is configured. Otherwise
     * ordinal 0 gives recent channels, movies and series, ordinal 1 gives unwatched favourite
     * movies and series, and ordinal 2 gives favourite channels only.
     */
    suspend fun fetchByIntent(
        profileId: Long,
        sources: ProfileSources,
        intent: SearchIntent,
        limit: Int = 40,
    ): SearchResult {
        if (profileId < 0L || !hasSources(sources)) {
            return SearchResult()
        }
        return when (intent.ordinal) {
            0 -> {
                // The limit goes to the query before channels are filtered by live source, so
                // fewer than limit channels may come back even when more would match.
                val recentChannels = channels.observeRecent(profileId, limit).first()
                    .filter { it.sourceId in sources.liveSourceIds() }
                    .map { ChannelSearchResult(it, null) }
                // The movie and series queries are skipped entirely when their source list is
                // empty, rather than being called with no ids.
                val recentMovies = if (sources.movieSourceIds().isEmpty()) {
                    emptyList()
                } else {
                    movies.getRecent(profileId, sources.movieSourceIds(), limit)
                }
                val recentSeries = if (sources.seriesSourceIds().isEmpty()) {
                    emptyList()
                } else {
                    series.getRecent(profileId, sources.seriesSourceIds(), limit)
                }
                SearchResult(recentChannels, recentMovies, recentSeries)
            }
            1 -> {
                val favoriteMovies = if (sources.movieSourceIds().isEmpty()) {
                    emptyList()
                } else {
                    movies.getUnwatchedFavorites(profileId, sources.movieSourceIds(), limit)
                }
                val favoriteSeries = if (sources.seriesSourceIds().isEmpty()) {
                    emptyList()
                } else {
                    series.getUnwatchedFavorites(profileId, sources.seriesSourceIds(), limit)
                }
                SearchResult(movies = favoriteMovies, series = favoriteSeries)
            }
            2 -> {
                // Here the favourites are filtered by live source first and only then cut to
                // limit, so up to limit matching channels are kept.
                val favoriteChannels = channels.observeFavorites(profileId).first()
                    .filter { it.sourceId in sources.liveSourceIds() }
                    .take(limit)
                    .map { ChannelSearchResult(it, null) }
                SearchResult(items = favoriteChannels)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns the category ids to exclude for one media type. With no hidden categories and an
     * unrestricted profile it returns an empty set without reading categories at all. Otherwise
     * the loaded categories, the hidden ids and the restricted flag go to
     * CategoryFilter.excludedIds.
     */
    suspend fun mergeItems(
        list: ArrayList<*>,
        type: MediaType,
        settings: SectionCustomizations,
        restricted: Boolean,
    ): Set<Long> {
        if (settings.hiddenCategoryIds.isEmpty() && !restricted) {
            return emptySet()
        }
        val found = categories.observeCategories(list, type).first()
        return CategoryFilter.excludedIds(found, settings.hiddenCategoryIds, restricted)
    }

    suspend fun searchText(
        profileId: Long,
        sources: ProfileSources,
        query: String,
        limit: Int = 40,
    ): SearchResult {
        if (profileId < 0L || !hasSources(sources)) {
            return SearchResult()
        }
        // Words reduced to their letters and digits; null when none remain
        val ftsQuery = query.split("\\s+".toRegex())
            .map { word -> word.filter { it.isLetterOrDigit() } }
            .filter { it.isNotEmpty() }
            .let { words -> if (words.isEmpty()) null else words.joinToString(" ") { "$it*" } }

        // Settings for each media type are read once, before any search, so all filtering and
        // renaming below uses one snapshot.
        val liveSettings = lookupSettings.observe(profileId, MediaType.LIVE).first()
        val movieSettings = lookupSettings.observe(profileId, MediaType.MOVIE).first()
        val seriesSettings = lookupSettings.observe(profileId, MediaType.SERIES).first()
        val profile = profiles.getProfile(profileId)
        // A profile that is not found counts as unrestricted.
        val restricted = profile != null && profile.isRestricted
        val hiddenLiveCategories = mergeItems(sources.liveSourceIds(), MediaType.LIVE, liveSettings, restricted)
        val hiddenMovieCategories = mergeItems(sources.movieSourceIds(), MediaType.MOVIE, movieSettings, restricted)
        val hiddenSeriesCategories = mergeItems(sources.seriesSourceIds(), MediaType.SERIES, seriesSettings, restricted)

        // Hidden and renamed items are keyed by "sourceId:externalId", falling back to the name
        val foundChannels = if (sources.liveSourceIds().isEmpty()) {
            emptyList()
        } else {
            // For example, "star-wars 2" becomes "starwars* 2*" and is sent to searchFts. A query
            // such as "!!" has no letters or digits, so ftsQuery is null and the raw query goes to
            // searchByName.
            val found = if (ftsQuery == null) {
                channels.searchByName(sources.liveSourceIds(), query, limit)
            } else {
                channels.searchFts(sources.liveSourceIds(), ftsQuery, limit)
            }
            // Filtering runs on results already limited by the search call, so hidden matches
            // leave fewer than limit entries. The key uses the original name, before any rename,
            // when externalId is null.
            found.filter { result ->
                val channel = result.channel
                val categoryId = channel.categoryId
                "${channel.sourceId}:${channel.externalId ?: channel.name}" !in liveSettings.hiddenItems &&
                    (categoryId == null || categoryId !in hiddenLiveCategories)
            }.map { result ->
                val channel = result.channel
                val renamed = liveSettings.renamedItems["${channel.sourceId}:${channel.externalId ?: channel.name}"]
                if (renamed != null) {
                    // The renamed copy keeps the category name from the original result.
                    ChannelSearchResult(channel.copy(name = renamed), result.categoryName)
                } else {
                    result
                }
            }
        }

        val foundMovies = if (sources.movieSourceIds().isEmpty()) {
            emptyList()
        } else {
            val found = if (ftsQuery == null) {
                movies.searchByName(sources.movieSourceIds(), query, limit)
            } else {
                movies.searchFts(sources.movieSourceIds(), ftsQuery, limit)
            }
            found.filter { movie ->
                val categoryId = movie.categoryId
                "${movie.sourceId}:${movie.externalId ?: movie.name}" !in movieSettings.hiddenItems &&
                    (categoryId == null || categoryId !in hiddenMovieCategories)
            }.map { movie ->
                val renamed = movieSettings.renamedItems["${movie.sourceId}:${movie.externalId ?: movie.name}"]
                // Movies follow the same hide-then-rename rule as channels, with the key built
                // before renaming.
                if (renamed != null) movie.copy(name = renamed) else movie
            }
        }

        val foundSeries = if (sources.seriesSourceIds().isEmpty()) {
            emptyList()
        } else {
            val found = if (ftsQuery == null) {
                series.searchByName(sources.seriesSourceIds(), query, limit)
            } else {
                series.searchFts(sources.seriesSourceIds(), ftsQuery, limit)
            }
            found.filter { show ->
                val categoryId = show.categoryId
                "${show.sourceId}:${show.externalId ?: show.name}" !in seriesSettings.hiddenItems &&
                    (categoryId == null || categoryId !in hiddenSeriesCategories)
            }.map { show ->
                val renamed = seriesSettings.renamedItems["${show.sourceId}:${show.externalId ?: show.name}"]
                // Series follow the same hide-then-rename rule, using their own settings and
                // hidden categories.
                if (renamed != null) show.copy(name = renamed) else show
            }
        }

        // Each list keeps the order its search call returned; nothing here ranks or interleaves
        // results across media types.
        return SearchResult(foundChannels, foundMovies, foundSeries)
    }
}
