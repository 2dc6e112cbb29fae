/*
 * Launches VodProducer as a child coroutine that sends (item, created time, watched value) triples
 * into a shared channel, while this coroutine reads them, passes each through transform and then
 * consume, and counts it. The for loop ends only once the channel is closed, and nothing in this
 * class closes it, so the loop depends on the channel being closed elsewhere.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import tv.own.owntv.core.model.MediaType

// Drains the items sent by a separate producer job, passing each one through transform and consume.
class MovieSyncLoop(
    val consume: suspend (Any?) -> Unit,
    val transform: (VodItem, Long, Int) -> Any?,
    val counter: CounterHolder,
    val sourceName: String,
    val source: SourceEntity,
    val totalCount: AtomicInteger,
    val limiter: ConcurrencyLimiter,
    val entries: List<Any?>,
    val lookup: Map<Any?, Any?>,
    val results: ArrayList<Any?>,
    val mediaType: MediaType,
    val enabled: Boolean,
    val stopped: AtomicBoolean,
    val api: ContentApi,
    val mapper: Function3<Any?, Any?, Any?, Any?>,
    val extras: Map<Any?, Any?>,
    val context: SyncContext,
) {
    suspend fun run(scope: CoroutineScope) {
        // Capacity 4096 lets the producer send up to 4096 triples ahead of the reader before send
        // suspends.
        val channel = Channel<Triple<VodItem, Long, Int>>(4096)
        val t0 = SystemClock.elapsedRealtime()
        val directCount = AtomicInteger(0)
        val producer = scope.launch(
            block = VodProducer(
                limiter, sourceName, source, directCount, entries, lookup, results, mediaType,
                enabled, stopped, api, channel, mapper, extras, totalCount, context, null
            )
        )
        for ((it, createdAtMs, watchedAt) in channel) {
            consume(transform(it, createdAtMs, watchedAt))
            // Incremented only after consume returns, so it counts fully processed items.
            counter.count++
        }
        // run returns only after the producer job has completed.
        producer.join()
        // These values are read but not used.
        source.id
        directCount.get()
        totalCount.get()
        counter.count
        SystemClock.elapsedRealtime()
    }
}
