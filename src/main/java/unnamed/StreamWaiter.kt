package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.own.owntv.core.live.StreamOutcome

class StreamWaiter(val httpRequestExecutor: HttpRequestExecutor) {

    /**
     * Tries sources in turn until the accumulator has a result, giving up after 120 s overall.
     * Streams that reach FLOWING are kept open until this returns.
     */
    suspend fun runStreams(
        scope: CoroutineScope,
        settings: Settings2,
        name: String,
        index: Int,
        action: (StreamAttempt) -> Unit
    ): StreamResult {
        val accumulator = StreamAccumulator(index)
        val streams = ArrayList<HlsPlaylistLoader>()
        val deadline = System.currentTimeMillis() + 120000L
        var attempt = 0
        try {
            while (true) {
                val result = accumulator.result
                val next = if (result != null) Finished(result) else NextAttempt(accumulator.attempts + 1, accumulator.limit)
                if (next is Finished) {
                    return next.result
                }
                next as NextAttempt
                // Past the overall deadline no new attempt starts; the result reports how many
                // kept streams are still throttling.
                if (System.currentTimeMillis() >= deadline) {
                    streams.count { it.shouldThrottle() }
                    val waiting = streams.count { it.shouldThrottle() }
                    return if (waiting <= 0) NoStream else Waiting(waiting, true)
                }
                action(StreamAttempt(next.number, next.total, index))
                // A null URL means the sources are used up.
                val url = resolveStreamUrl(attempt++, settings.sources)
                if (url == null) {
                    val waiting = streams.count { it.shouldThrottle() }
                    return if (waiting <= 0) NoStream else Waiting(waiting, true)
                }
                val stream = HlsPlaylistLoader(scope, httpRequestExecutor, url, name)
                stream.job = scope.launch(Dispatchers.IO) { stream.load() }
                val outcome = waitForOutcome(stream, streams.toList())
                // A failed attempt also cancels and drops every kept stream that stopped
                // throttling, so later counts include only live streams.
                if (outcome == StreamOutcome.FLOWING) {
                    streams.add(stream)
                } else {
                    stream.cancel()
                    val live = ArrayList<HlsPlaylistLoader>()
                    for (other in streams) {
                        if (!other.shouldThrottle()) {
                            live.add(other)
                        }
                    }
                    for (other in live) {
                        other.cancel()
                    }
                    streams.removeAll { !it.shouldThrottle() }
                }
                accumulator.onStart(outcome)
            }
        } finally {
            // Stop every kept stream, then wait for each of them to finish.
            for (stream in streams) {
                stream.cancel()
            }
            for (stream in streams) {
                stream.join()
            }
        }
    }

    /**
     * Phase one gives the new stream 12 s to start throttling. Phase two requires it to keep
     * throttling for 10 more seconds before it counts as FLOWING. Both phases poll every 250 ms,
     * and any earlier stream that stops throttling ends the wait.
     */
    suspend fun waitForOutcome(stream: HlsPlaylistLoader, others: List<HlsPlaylistLoader>): StreamOutcome {
        val deadline = System.currentTimeMillis() + 12000L
        while (System.currentTimeMillis() < deadline) {
            for (other in others) {
                if (!other.shouldThrottle()) {
                    return StreamOutcome.EARLIER_STREAM_DIED
                }
            }
            if (stream.shouldThrottle()) {
                break
            }
            if (stream.cancelled.get()) {
                return StreamOutcome.NEVER_STARTED
            }
            delay(250L)
        }
        if (!stream.shouldThrottle()) {
            return StreamOutcome.NEVER_STARTED
        }
        // For example, if the stream starts throttling after 3 s, FLOWING is returned about 13 s
        // after the call.
        val end = System.currentTimeMillis() + 10000L
        do {
            if (System.currentTimeMillis() >= end) {
                return StreamOutcome.FLOWING
            }
            for (other in others) {
                if (!other.shouldThrottle()) {
                    return StreamOutcome.EARLIER_STREAM_DIED
                }
            }
            if (!stream.shouldThrottle()) {
                return StreamOutcome.EARLIER_STREAM_DIED
            }
            delay(250L)
        } while (true)
    }
}
