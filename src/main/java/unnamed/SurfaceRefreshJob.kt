package unnamed

import kotlinx.coroutines.delay

/**
 * Waits 600 ms and, if [requestId] still matches the current load, either
 * restarts through the pending URL or starts the exo engine on the current
 * surface.
 */
internal suspend fun MpvPlayer.refreshSurface(
    requestId: Int,
    stopPlayback: Boolean,
    url: String,
    startPosition: Long,
    pauseAfterRestart: Boolean,
) {
    // Checked before and after the delay so a newer load started meanwhile makes this refresh a
    // no-op.
    if (requestId != loadGeneration) return
    delay(600)
    if (requestId != loadGeneration) return

    if (stopPlayback) {
        setPendingUrl(url)
        stopFlags.restartPending = true
        restartCounter.value = restartCounter.value + 1
    } else {
        val currentSurface = surface
        // Without a surface nothing is started.
        if (currentSurface != null) {
            startFallback(url, startPosition, currentSurface, null)
            if (pauseAfterRestart) {
                fallbackPlayer?.pause()
            }
        }
    }
}
