/*
 * Resolves a playback request for a series episode, a live video or a movie into a start result.
 * Each resolve method first looks the record up by the first usable key in its query. It then
 * rejects the record when its sourceId differs from the requested one or when
 * StringBuilders.containsId fails against ids. Next it gates the record through
 * ResumeChecker.check for the profile. Episodes also load the sorted episode list, pick a target
 * and build a same-season queue. Episode and movie results carry the position saved in
 * progressStore, or 0 when none is saved.
 */
package unnamed

import kotlinx.coroutines.flow.first
import tv.own.owntv.core.model.MediaType

internal class PlaybackResolver(
    private val showRepository: CacheSource,
    private val videoRepository: ChannelDao2,
    private val movieRepository: ChannelSwitcher,
    private val mediaDataSource: EpgChannelSourceWrapper,
    private val progressStore: ImageCache,
    private val contextProvider: ContextProvider,
    private val scopeProvider: PlayerSession,
) {
    /**
     * Takes only the first emission of the episode flow and orders it by season, then episode, so
     * index positions in findNextEpisode follow viewing order.
     */
    private suspend fun loadEpisodes(seriesId: Long) =
        mediaDataSource.observeEpisodes(seriesId)
            .first()
            .sortedWith(compareBy<Episode> { it.seasonNumber }.thenBy { it.episodeNumber })

    suspend fun resolveEpisode(profileId: Long, query: EpisodeQuery, ids: Set<Long>): EpisodeStartPosition? {
        val show = findEpisodeRecord(query, ids) ?: return null

        if (!ResumeChecker.check(
                profileId = profileId,
                categoryId = show.categoryId,
                scopeProvider = scopeProvider,
                contextProvider = contextProvider,
            )) return null

        val episodes = loadEpisodes(show.id)
        // A show with no episodes still resolves, as EmptyResult rather than null; only a missing
        // show or a failed check yields null.
        if (episodes.isEmpty()) return EmptyResult(show)

        val targetEpisode = findNextEpisode(profileId, show.id, query, episodes)
            ?: return EmptyResult(show)

        val seasonEpisodes = episodes
            .filter { e -> e.seasonNumber == targetEpisode.seasonNumber }
            .sortedBy { it.episodeNumber }

        val savedProgress = progressStore.getProgress(profileId, targetEpisode.id, MediaType.EPISODE)
        val resumePositionMs = savedProgress?.positionMs ?: 0L
        // The target can come from a direct lookup that need not match any listed season, so
        // seasonEpisodes may be empty; the queue then falls back to the target alone.
        val queue = if (seasonEpisodes.isNotEmpty()) seasonEpisodes else listOf(targetEpisode)

        return EpisodePlayback(
            resumePositionMs = resumePositionMs,
            episode = targetEpisode,
            show = show,
            queue = queue,
        )
    }

    private suspend fun findNextEpisode(
        profileId: Long,
        seriesId: Long,
        query: EpisodeQuery,
        episodes: List<Episode>,
    ): Episode? {
        val seasonNum = query.season
        val episodeNum = query.episode
        val targetRemoteId = query.remoteId

        // An explicitly addressed episode is returned as is, whether watched or not. Lookup
        // priority is remoteId, then season with episode number, then episodeId.
        val target = if (!targetRemoteId.isNullOrBlank()) {
            mediaDataSource.findEpisodeByRemoteId(seriesId, targetRemoteId)
        } else when {
            seasonNum != null && episodeNum != null ->
                mediaDataSource.findEpisodeByNumber(seriesId, seasonNum, episodeNum)
            else -> query.episodeId?.let { mediaDataSource.findEpisodeById(it) }
        }
        if (target != null) return target

        // Starts just after the requested position in sorted order. Example: a query for S2E3 over
        // [S1E1, S2E1, S2E3, S3E1] gives index 3 (S3E1). With no later episode, indexOfFirst gives
        // -1, which becomes 0.
        val startIndex = if (seasonNum != null && episodeNum != null) {
            episodes.indexOfFirst { e ->
                e.seasonNumber > seasonNum ||
                    (e.seasonNumber == seasonNum && e.episodeNumber > episodeNum)
            }.takeIf { it >= 0 } ?: 0
        } else {
            0
        }

        // An episode counts as watched once at least 95 % of its duration has been played.
        val searchList = if (startIndex > 0) episodes.drop(startIndex) else episodes
        val firstUnwatched = searchList.firstOrNull { ep ->
            val progress = progressStore.getProgress(profileId, ep.id, MediaType.EPISODE)
            // Example: durationMs 60000 gives a threshold of 57000, so position 56999 is still
            // unwatched. A missing record or a non-positive duration also counts as unwatched.
            progress == null || progress.durationMs <= 0 || progress.positionMs < (progress.durationMs * 0.95f).toLong()
        }
        if (firstUnwatched != null) return firstUnwatched

        // Nothing unwatched after the start point: search again from the beginning.
        if (startIndex == 0) return null
        return episodes.firstOrNull { ep ->
            val progress = progressStore.getProgress(profileId, ep.id, MediaType.EPISODE)
            progress == null || progress.durationMs <= 0 || progress.positionMs < (progress.durationMs * 0.95f).toLong()
        }
    }

    suspend fun resolveVideo(profileId: Long, query: VideoQuery, ids: Set<Long>): LiveResult? {
        val sourceId = query.id
        val remoteId = query.remoteId
        val name = query.name
        // Remote id wins over name, and both require sourceId; categoryId alone is the last
        // resort.
        val video = when {
            sourceId != null && !remoteId.isNullOrBlank() ->
                videoRepository.findByRemoteId(sourceId, remoteId)
            sourceId != null && !name.isNullOrBlank() ->
                videoRepository.findByName(sourceId, name)
            query.categoryId != null ->
                videoRepository.findByCategoryId(query.categoryId)
            else -> null
        } ?: return null

        // Skipped when no sourceId was given, as with a categoryId lookup; then only the ids check
        // restricts the source.
        if (sourceId != null && video.sourceId != sourceId) return null
        // A record whose source fails this check is refused before the profile check runs.
        if (!StringBuilders.containsId(video.sourceId, ids)) return null

        if (!ResumeChecker.check(
                profileId = profileId,
                categoryId = video.categoryId,
                scopeProvider = scopeProvider,
                contextProvider = contextProvider,
            )) return null

        return LiveResult(video)
    }

    suspend fun resolveMovie(profileId: Long, query: MovieQuery, ids: Set<Long>): MovieStartPosition? {
        val sourceId = query.id
        val remoteId = query.remoteId
        val name = query.name
        val movie = when {
            sourceId != null && !remoteId.isNullOrBlank() ->
                movieRepository.findByRemoteId(sourceId, remoteId)
            sourceId != null && !name.isNullOrBlank() ->
                movieRepository.findByName(sourceId, name)
            query.categoryId != null ->
                movieRepository.findByCategoryId(query.categoryId)
            else -> null
        } ?: return null

        if (sourceId != null && movie.sourceId != sourceId) return null
        if (!StringBuilders.containsId(movie.sourceId, ids)) return null

        if (!ResumeChecker.check(
                profileId = profileId,
                categoryId = movie.categoryId,
                scopeProvider = scopeProvider,
                contextProvider = contextProvider,
            )) return null

        // Movies resume from the saved position with no watched threshold; a missing record starts
        // at 0.
        val progress = progressStore.getProgress(profileId, movie.id, MediaType.MOVIE)
        return MovieStartPosition(movie, progress?.positionMs ?: 0L)
    }

    private suspend fun findEpisodeRecord(query: EpisodeQuery, ids: Set<Long>): GroupItem? {
        val sourceId = query.seriesId
        val seriesRemoteId = query.seriesRemoteId
        val seriesName = query.seriesName
        // Same key priority as the video and movie lookups, using the series fields, with showId
        // as the fallback.
        val show = when {
            sourceId != null && !seriesRemoteId.isNullOrBlank() ->
                mediaDataSource.findSeriesByRemoteId(sourceId, seriesRemoteId)
            sourceId != null && !seriesName.isNullOrBlank() ->
                mediaDataSource.findSeriesByName(sourceId, seriesName)
            query.showId != null ->
                mediaDataSource.findSeriesById(query.showId)
            else -> null
        } ?: return null

        // As with videos and movies, this check is skipped when no sourceId was given, which
        // leaves only the ids check.
        if (sourceId != null && show.sourceId != sourceId) return null
        if (!StringBuilders.containsId(show.sourceId, ids)) return null

        return show
    }
}
