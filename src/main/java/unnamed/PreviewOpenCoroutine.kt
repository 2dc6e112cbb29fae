/*
 * Watches a preview player open: it starts two frame watchdogs, waits in timed rounds for an open
 * state, and either reports a failure or calls onPlaying. A second helper resolves a channel's
 * stream URL and pairs it with its source name.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import tv.own.owntv.player.LivePreviewEngine

/**
 * Starts the frame watchdogs, waits for the preview to open within the open timeout,
 * and reports a failure when it never opens, errors out or has no decodable audio.
 */
private suspend fun PlaybackWatchdog.monitorPlayback(scope: CoroutineScope, url: String) {
    // Both watchdogs run concurrently in scope with indices 0 and 1, and neither is awaited here.
    scope.launch { frameWatchdog(this@monitorPlayback, 0) }
    scope.launch { frameWatchdog(this@monitorPlayback, 1) }

    // A negative open timeout is clamped to 0, so 8 seconds gives 8000 + 12000 = 20000 ms per
    // round.
    val timeoutMs = (maxOf(0, player.openTimeoutSeconds()) * 1000L) + 12_000L
    var lastCount = 0

    var state: LivePreviewEngine.State?
    while (true) {
        state = withTimeoutOrNull(timeoutMs) { awaitOpenState(this@monitorPlayback) }
        if (state != null) break
        // If the gate is disabled, the function returns without reporting anything.
        if (!gate.isEnabled()) return
        val count = player.monitor.count
        // Keep waiting only while something is still loading or progress was made.
        if (player.pendingLoad.state.value == null && count == lastCount) break
        // Reports each timed-out round, then stores the count for the next progress check.
        reporter.report(timeoutMs)
        lastCount = count
    }

    // The gate is checked again because it may change while the loop waits.
    if (!gate.isEnabled()) return
    if (state == null) {
        failover.fail("ExoPlayer never opened it (${timeoutMs / 1000L}s, no frame and no error)")
        return
    }
    if (state == LivePreviewEngine.State.ERROR) {
        yield()
        // Uses lastError's message first and falls back to errorText.
        val error = player.lastError.state.value?.message ?: player.errorText.state.value
        failover.fail("ExoPlayer error before first frame: $error")
        return
    }

    log.add("'$url' opened on ExoPlayer")
    openTimer.cancel()
    delay(300L)
    // After the 300 ms delay, the gate and noAudio are read at their current values.
    if (gate.isEnabled()) {
        if (player.noAudio.state.value) {
            failover.fail("no decodable audio track")
        } else {
            onPlaying(url)
        }
    }
}

/**
 * Returns null when the source is missing or no URL resolves.
 */
private suspend fun ChannelsViewModel.loadStreamUrl(ch: ChannelEntity, time: Long, index: Int): Pair2<String, String?>? {
    val source = sourceRepo.getById(ch.sourceId) ?: return null
    val timeZone = scheduler.zoneFor(source)

    val url = streamingResolver.resolveStreamUrl(
        ch,
        source,
        time,
        index,
        timeZone,
    ) ?: return null

    return Pair2(url, source.name)
}
