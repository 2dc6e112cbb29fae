/*
 * Loads a channel's short EPG: it finds the channel's source through the cache provider, asks the
 * XTREAM or STALKER backend, and shifts event times by the list offset.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import tv.own.owntv.core.model.SourceType

class ContentRepository(
    val analyticsLogger: AnalyticsLogger,
    val recordingRepository: RecordingRepository,
    val cacheProvider: CacheProvider,
    val categoryApi: CategoryApi,
    val epgRepository: EpgRepository,
) {
    val cachedSources = ConcurrentHashMap<Any, Any>()
    val cachedItems = ConcurrentHashMap<Any, Any>()

    /** The sources DAO. */
    val api: CacheProvider get() = cacheProvider

    suspend fun loadEpgItems(programme: ChannelEntity, listId: Int): List<EpgEvent>? {
        val epgId = programme.epgChannelId ?: return null
        val source = cacheProvider.getById(programme.sourceId) ?: return null
        // Any failure in either backend call becomes an empty list; any other source type returns
        // null from the whole function.
        val events = runCatching {
            when (source.type) {
                SourceType.XTREAM -> categoryApi.fetchShortEpg(source, epgId, 8)

                SourceType.STALKER -> epgRepository.shortEpg(source, epgId).orEmpty()
                    .map { EpgEvent(it.startMs, it.stopMs, it.title, it.description) }

                else -> return null
            }
        }.getOrNull() ?: emptyList()
        // Each listId step moves events by one minute: listId 3 adds 180000 ms to both start and
        // end.
        val offsetMs = listId * 60000L
        return if (listId == 0) events
        else events.map { it.copy(startTime = it.startTime + offsetMs, endTime = it.endTime + offsetMs) }
    }
}
