/*
 * Records a playback position for a movie (kind 0) or an episode (any other kind), then updates
 * watch history on the IO dispatcher. Both branches first check that the current profile matches
 * the profile stored in the resume info, so a session begun under another profile writes nothing.
 * The progress save runs inside runCatching, and the history update follows whether or not that
 * save succeeded.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.own.owntv.core.model.MediaType

class PlaybackProgressCoroutine(
    private val kind: Byte,
    private val viewModel: BaseViewModel,
    private val session: Any,
    private val media: Any,
    private val positionMs: Long,
    private val durationMs: Long,
) {
    suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val playerVm = viewModel as PlayerViewModel
                val movie = media as MovieEntity
                // A null current profile ends the call with nothing written.
                val current = playerVm.currentProfileId() ?: return
                // If the profile changed since the session began, neither progress nor history is
                // written.
                if (current != (session as ResumeInfo).profileId) return
                val movieId = movie.id
                runCatching {
                    val entry = PlaybackProgress(
                        current,
                        MediaType.MOVIE,
                        movieId,
                        positionMs,
                        durationMs,
                        0L,
                        65,
                    )
                    (playerVm.progressStore as PlaybackProgressStoreImpl).save(entry)
                }.onFailure {
                    // A failed progress save does not stop the history update below.
                }
                // The history task runs as the withContext block on Dispatchers.IO, so this call
                // suspends until it finishes; movies pass kind 1 here, episodes pass 0.
                val historyDao = playerVm.watchHistory.dao
                withContext(
                    Dispatchers.IO,
                    PeriodicTaskCoroutine(historyDao, current, movie.id, positionMs, durationMs, null, 1),
                )
            }

            else -> {
                // Every kind other than 0 takes this path, so viewModel and media must be the
                // episode types or these casts throw.
                val episodeVm = viewModel as PlayingEpisodeRef
                val episode = media as EpisodeEntity
                val current = episodeVm.currentProfileId() ?: return
                if (current != (session as EpisodeResumeInfo).profileId) return
                val episodeId = episode.id
                runCatching {
                    val entry = PlaybackProgress(
                        current,
                        MediaType.EPISODE,
                        episodeId,
                        positionMs,
                        durationMs,
                        0L,
                        65,
                    )
                    (episodeVm.progressStore as PlaybackProgressStoreImpl).save(entry)
                }.onFailure {
                    // A failed progress save does not stop the history update below.
                }
                val historyDao = episodeVm.watchHistory.dao
                withContext(
                    Dispatchers.IO,
                    PeriodicTaskCoroutine(historyDao, current, episode.id, positionMs, durationMs, null, 0),
                )
            }
        }
    }
}
