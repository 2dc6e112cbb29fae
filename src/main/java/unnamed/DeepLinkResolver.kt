package unnamed

import kotlinx.coroutines.flow.first
import tv.own.owntv.core.model.MediaType

/**
 * What a mediaapp://play link leads to (the shell's runShellRequest branches on it): a movie from
 * its start position (MovieStartPosition), an episode with its season (Episode), a live channel
 * (LiveResult), or only the series when its episode is not found (EmptyResult).
 */
data class LiveResult(@JvmField val channel: ChannelEntity) : FetchResult2

/** The series a link named, whose episode is not in the library: the series opens instead. */
data class EmptyResult(@JvmField val item: SeriesEntity) : FetchResult2

/**
 * Resolves a play link against the library for a profile (runShellRequest's `load`, which the
 * first commit calls on a value it names categoryDao; its class is not in the tree). An item is
 * found by its library id (itemId, seriesId) first, else by its source and the provider's id; an
 * episode else by season and episode number. A movie or episode starts where the profile left it,
 * from the beginning when it was watched to the end (95%).
 */
class DeepLinkResolver(
    val movies: BatchTaskRunner,
    val channels: ChannelDao2,
    val series: PlaylistParser,
    val progress: MediaRepository2,
) {
    suspend fun load(profileId: Long, request: NavRequest): FetchResult2? = when (request) {
        is MovieRequest -> movie(profileId, request)
        is LiveNavRequest -> live(request)
        is EpisodeRequest -> episode(profileId, request)
        OpenLiveRequest -> null
    }

    private suspend fun startPosition(profileId: Long, itemId: Long, type: MediaType): Long {
        val saved = progress.findProgress(profileId, itemId, type) ?: return 0L
        return if (PlayerViewModel.isFinished(saved)) 0L else saved.positionMs
    }

    private suspend fun movie(profileId: Long, request: MovieRequest): FetchResult2? {
        val byId = request.itemId?.let { (movies as BatchSource).findMovie(it) }
        val movie = byId ?: run {
            val sourceId = request.sourceId ?: return null
            val remoteId = request.remoteId ?: return null
            movies.getByRemoteIds(sourceId, listOf(remoteId)).firstOrNull()
        } ?: return null
        return MovieStartPosition(movie, startPosition(profileId, movie.id, MediaType.MOVIE))
    }

    private suspend fun live(request: LiveNavRequest): FetchResult2? {
        val byId = request.itemId?.let { channels.getChannel(it) }
        val channel = byId ?: run {
            val sourceId = request.sourceId ?: return null
            val remoteId = request.remoteId ?: return null
            channels.getByRemoteIds(sourceId, listOf(remoteId)).firstOrNull()
        } ?: return null
        return LiveResult(channel)
    }

    private suspend fun episode(profileId: Long, request: EpisodeRequest): FetchResult2? {
        val byId = request.seriesId?.let { series.getSeries(it) }
        val show = byId ?: run {
            val sourceId = request.seriesSourceId ?: return null
            val remoteId = request.seriesRemoteId ?: return null
            series.seriesDao.getByRemoteIds(sourceId, listOf(remoteId)).firstOrNull()
        } ?: return null
        val episodes = series.observeEpisodes(show.id).first()
        val episode = episodes.firstOrNull { request.itemId != null && it.id == request.itemId }
            ?: episodes.firstOrNull { request.episodeRemoteId != null && it.remoteId == request.episodeRemoteId }
            ?: episodes.firstOrNull { it.seasonNumber == request.season && it.episodeNumber == request.episode }
            ?: return EmptyResult(show)
        // The episodes that play after it: its season, in episode order (as the series screen plays one).
        val queue = episodes.filter { it.seasonNumber == episode.seasonNumber }.sortedBy { it.episodeNumber }
        return Episode(startPosition(profileId, episode.id, MediaType.EPISODE), episode, show, queue)
    }
}
