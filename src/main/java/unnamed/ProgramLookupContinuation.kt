/*
 * Looks up an episode by the request's content id, then its series, through SeriesDaoImpl. It
 * returns an EpisodeDetails of series, episode and request, or null when either lookup finds
 * nothing. It works as a resumable state machine: state records which query is pending, and
 * cachedEntry keeps the episode across the second suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ProgramLookupContinuation(
    val client: SeriesRepository,
    val request: ContentEntry,
    completion: Continuation<Any?>?
) : ArityContinuation(1, completion), Action {
    /**
     * Holds the episode from the moment the series query suspends until it resumes in state 2,
     * where the episode is read back.
     */
    var cachedEntry: EpisodeEntity? = null
    var state: Byte = 0
    override fun invoke(p1: Any?): Any? {
        val continuation = p1 as Continuation<Any?>
        // Each call starts a new instance at state 0; the receiver itself is not run.
        return ProgramLookupContinuation(client, request, continuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val seriesDao = client.seriesDao
        val label = state
        val entry = request
        var outcome: Any? = result
        val episode: EpisodeEntity?
        when (label.toInt()) {
            0, 1 -> {
                if (label.toInt() == 0) {
                    val contentId = entry.contentId
                    state = 1
                    outcome = (seriesDao as SeriesDaoImpl).getEpisode(contentId, this)
                    if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // In state 1 the episode arrives as result; a missing episode ends the lookup with
                // null before the series is queried.
                val found = outcome as EpisodeEntity? ?: return null
                episode = found
                val seriesId = found.seriesId
                cachedEntry = found
                state = 2
                val series = (seriesDao as SeriesDaoImpl).getSeries(seriesId, this)
                if (series == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                outcome = series
            }

            // Resumed after getSeries suspended: result is the series, and the episode comes from
            // cachedEntry.
            2 -> episode = cachedEntry
            else -> {
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val series = outcome as SeriesEntity?
        if (series != null) {
            return EpisodeDetails(series, episode, entry)
        }
        return null
    }
}
