/*
 * Wraps an upstream flow of timeline projection lists so that each collection feeds the upstream
 * values through a MediaFetcher, which is handed the downstream collector, the cache, the playlist
 * id and the item kind.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tv.own.owntv.core.model.MediaType

class CachingFlow(
    private val upstream: Flow<List<TimelineProjection>>,
    private val cache: MediaCache,
    private val playlistId: Long,
    private val itemKind: MediaType
) : Flow<List<TimelineProjection>> {
    override suspend fun collect(collector: FlowCollector<List<TimelineProjection>>) {
        upstream.collect(
            MediaFetcher(
                collector = collector,
                cache = cache,
                playlistId = playlistId,
                itemKind = itemKind
            )
        )
    }
}
