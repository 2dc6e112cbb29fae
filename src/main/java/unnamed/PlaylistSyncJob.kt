/*
 * Loads channels for one sync run, first through a single retried category fetch and otherwise
 * through paged fetching of items. Every channel from the bulk fetch is handed to the
 * EntryCollector sink. If the bulk list is missing, empty or shorter than the reported total,
 * PageFetchContinuation pages all items. Otherwise only the items whose ids match no channel's
 * genreId are paged, after the bulk channel ids are added to the seen set that the page fetch
 * receives.
 */
package unnamed

import android.os.SystemClock
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.cancellation.CancellationException

class PlaylistSyncJob(
    private val repository: ContentSyncRepository,
    private val config: StalkerCredentials,
    private val query: String,
    private val options: ConcurrencyLimiter,
    private val items: List<ItemKey>,
    private val resolver: SourceEntity,
    private val tracker: Counter,
    private val buffer: ArrayList<ItemKey>,
    private val cache: Map<String, Any>,
    private val context: CoroutineContext,
    private val counter: AtomicInteger,
) {
    suspend fun run(callback: suspend (Any?) -> Unit) {
        val sink = EntryCollector(resolver, tracker, buffer, callback, cache, null)

        val startTime = SystemClock.elapsedRealtime()
        var channels: List<Channel>? = null

        try {
            // A failed bulk fetch leaves channels null, while cancellation is rethrown so the
            // coroutine still stops.
            channels = repository.remoteSource.runWithRetry(
                config,
                PortalCategoryFetch(repository, config, null, 0),
            ) as List<Channel>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
        }

        var total = 0
        if (channels != null && channels.isNotEmpty()) {
            try {
                // Requests page 1 of all ("*") live entries only to read the reported total, which
                // decides whether the bulk list counts as complete.
                val response = repository.fetchLivePage(config, "*", 1, options) as ResponseBody
                total = response.total
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.message
            }
        }

        val seen = HashSet<String>()
        val pageFetch = PageFetchContinuation(
            context, repository, config, options, counter, query, seen, sink, null,
        )

        // For example, 80 channels against a total of 120 pages every item. If the total request
        // failed, total stays 0, so any non-empty list counts as complete.
        if (channels == null || channels.isEmpty() || channels.size < total) {
            if (channels != null && channels.isNotEmpty()) channels.size
            items.size

            pageFetch.invoke(items)
            return
        }

        channels.size
        SystemClock.elapsedRealtime()

        for (channel in channels) {
            sink.invoke(channel, null)
        }

        val covered = HashSet<String>()
        for (channel in channels) {
            val gid = channel.genreId
            // Null or blank genre ids mark no item as covered.
            if (gid != null && !StringUtils.isBlank(gid)) {
                covered.add(gid)
            }
        }

        // For items A, B and C where only A appears as a genreId, B and C are paged.
        val remaining = items.filter { it.id !in covered }
        if (remaining.isNotEmpty()) {
            for (channel in channels) {
                seen.add(channel.id)
            }

            remaining.size
            remaining.joinToString(", ") { it.id }

            pageFetch.invoke(remaining)
        }
    }
}
