package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * The body of PlaybackUrlRepository's URL flows (kind 4 of the first commit's SuspendStep2): once
 * the one-time move has run, emits the content keys pinned to [engine] ("MPV" or "EXO"), again
 * each time the playback_quirks table changes.
 */
class PinnedUrlsStep(
    private val repository: PlaybackUrlRepository,
    private val engine: String,
) : suspend (FlowCollector<Set<String>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Set<String>>) {
        // Nothing is queried until the move has run.
        repository.migrator.migrate()
        val rows = (repository.database as PlaybackQuirksDaoImpl).observePlaybackQuirks()
        collector.emitAll(
            rows.map { list ->
                (list as List<*>).filterIsInstance<PlaybackQuirkEntity>()
                    .filter { it.enginePin == engine }
                    .mapTo(LinkedHashSet()) { it.contentKey }
            },
        )
    }
}
