/*
 * Prunes old guide programmes and adds guide, details and browse actions as extension functions.
 * The worker fills a temporary keep-list table, deletes expired programmes outside that list, then
 * drops the table. The extensions read the active profile and sources from flows, update
 * favorites, history and downloads, and refresh the visible state.
 */
package unnamed

import kotlinx.coroutines.flow.first
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.settings.SettingsRepository.GuideSort

/**
 * Rows in keepIds are channel ids whose programmes survive regardless of age; cutoffMs is compared
 * with each programme's stopMs.
 */
class EpgCleanupWorker(
    private val database: DatabaseHolder,
    private val keepIds: Set<String>,
    private val cutoffMs: Long,
) {
    suspend fun cleanKeepHistory() {
        // With IF NOT EXISTS and then DELETE, a table left over from an earlier call is reused but
        // emptied, so old ids cannot widen this run's keep set.
        database.execute("CREATE TEMP TABLE IF NOT EXISTS `epg_keep_history` (`epgChannelId` TEXT PRIMARY KEY NOT NULL)")
        database.execute("DELETE FROM `epg_keep_history`")
        // All ids go in one IMMEDIATE transaction, and INSERT OR IGNORE drops duplicate ids
        // against the primary key.
        database.transaction(TransactionType.IMMEDIATE) {
            keepIds.forEach { id ->
                execute("INSERT OR IGNORE INTO `epg_keep_history` (`epgChannelId`) VALUES (?)") {
                    bind(0, id)
                }
            }
        }
        // The comparison is strict: with cutoff 1000, a programme with stopMs 999 is deleted and
        // one with stopMs 1000 stays. An empty keep table removes every expired programme.
        database.execute(
            "DELETE FROM `epg_programmes` WHERE `stopMs` < ? AND `epgChannelId` NOT IN (SELECT `epgChannelId` FROM `epg_keep_history`)",
        ) { bind(0, cutoffMs) }
        database.execute("DROP TABLE IF EXISTS `epg_keep_history`")
    }
}

internal suspend fun LiveGuideViewModel.removeFromRecent(entry: GuideChannel) {
    // The history key is sourceId and streamKey, falling back to the name when streamKey is null:
    // source 3 with name News gives 3:News.
    val channel = entry.channel
    val profileId = settings.activeProfileId.first()
    watchHistory.remove(
        profileId,
        MediaType.LIVE,
        "${channel.sourceId}:${channel.streamKey ?: channel.name}",
        entry.epgChannelId,
    )
    recentChannels.value = recentChannels.value.filter { it.channel.id != channel.id }
    clearGuideEntries(listOf(entry.epgChannelId))
    refreshGuide(listOf(entry.epgChannelId))
}

internal suspend fun LiveGuideViewModel.toggleFavorite(channel: Channel) {
    // Without an active profile nothing changes; membership is judged on the current snapshot of
    // favorite ids.
    val profileId = currentProfileId() ?: return
    val favoriteIds = favorites.favoriteIds.value
    if (channel.id in favoriteIds) {
        favoritesRepository.remove(profileId, MediaType.LIVE, channel.id)
    } else {
        favoritesDao.insert(FavoriteEntity(profileId, MediaType.LIVE, channel.id, 0L))
    }
    // A reload happens only under favorites sorting, where the order depends on the change.
    if (settings.guideSort.first() == GuideSort.FAVORITES) {
        reloadChannels()
    }
}

internal suspend fun ContentBrowser.query(profileId: Long, request: BrowseRequest): BrowseResult? {
    val sources = sourceRepository.observeSources(profileId).first()
    // Each content type receives only the ids of sources that enable it.
    if (sources.isEmpty()) return null
    val liveSourceIds = sources.filter { it.liveEnabled }.map { it.id }.toSet()
    val movieSourceIds = sources.filter { it.moviesEnabled }.map { it.id }.toSet()
    val seriesSourceIds = sources.filter { it.seriesEnabled }.map { it.id }.toSet()
    return when (request) {
        is BrowseRequest.Movies -> loadMovies(profileId, request, movieSourceIds)
        is BrowseRequest.Live -> loadLive(profileId, request, liveSourceIds)
        BrowseRequest.None -> null
        is BrowseRequest.Series -> loadSeries(profileId, request, seriesSourceIds)
    }
}

internal suspend fun MovieDetailsViewModel.downloadMovie(movie: Movie) {
    val profileId = currentProfileId() ?: return
    // If the parental gate refuses, the movie is silently not queued.
    val allowed = ParentalGate.isAllowed(profileId, movie.categoryId, parentalControls, categoryRepository)
    if (allowed) {
        downloads.enqueue(
            profileId,
            MediaType.MOVIE,
            movie.id,
            movie.title,
            movie.posterUrl,
            movie.streamUrl,
            "Movies",
            FileNames.sanitize(movie.title) + "." + (movie.containerExtension ?: FileNames.extensionOf(movie.streamUrl)),
        )
    }
}

// Only Stalker portals need a separately resolved stream link.
internal suspend fun StalkerLinkResolver.resolveStream(sourceId: Long, request: StreamRequest): Any {
    // A missing source and a non-Stalker source both yield NoResult.
    val source = sourceRepository.getSource(sourceId) ?: return NoResult()
    if (source.type != SourceType.STALKER) return NoResult()
    return stalkerApi.resolve(source, request)
}
