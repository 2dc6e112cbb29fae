package unnamed

import android.os.SystemClock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import tv.own.owntv.player.LivePreviewEngine

/**
 * One job: verify that playback, once started, keeps running.
 */
class PlaybackWatchdog(
    private val player: PlayerSession,
    private val gate: SwitchTask2,
    private val reporter: ErrorSink,
    private val dispatcher: ActionTask2,
    private val settings: FlowHolder,
    private val logger: ActionDispatcher2,
) {
    private companion object {
        val stallTimeout = PlayerSession.RETRY_TIMEOUT_MS + 2000L
    }

    /**
     * Watches the playback of [name]: each time the state leaves PLAYING, waits up to
     * [stallTimeout] for it to come back. Returns quietly on an explicit stop (IDLE) or once the
     * gate is no longer armed; otherwise a stall or a terminal ERROR is handed to [reporter].
     */
    suspend fun monitorPlayback(name: String) {
        val counterStep = 5_000L
        var lastLogAt = 0L
        var localState: LivePreviewEngine.State
        var recoveredState: LivePreviewEngine.State?
        while (true) {
            if (!gate.isArmed()) return
            localState = player.state.first { it != LivePreviewEngine.State.PLAYING }
            // explicit stop is IDLE → nothing to watch
            if (!gate.isArmed() || localState == LivePreviewEngine.State.IDLE) return
            val nowLoop = SystemClock.elapsedRealtime()
            // Logs at most once per 5 s of elapsed realtime, so rapid stall/recover cycles don't
            // flood the log.
            if (nowLoop - lastLogAt >= counterStep) {
                val sec = stallTimeout / 1000
                logger.log("""'$name' stopped playing (state=$localState) — ${sec}s to recover""")
                lastLogAt = nowLoop
            }
            // ERROR is terminal, so no wait: recoveredState stays null and the loop breaks
            // straight to the report.
            recoveredState = if (localState == LivePreviewEngine.State.ERROR) {
                null
            } else {
                // Yields null if none of the three states arrives within stallTimeout; null means
                // a stall.
                withTimeoutOrNull(stallTimeout) {
                    player.state.first {
                        it == LivePreviewEngine.State.PLAYING ||
                            it == LivePreviewEngine.State.IDLE ||
                            it == LivePreviewEngine.State.ERROR
                    }
                }
            }
            // Disarming during the wait is treated as a stop, not a failure.
            if (!gate.isArmed()) return
            // Only a return to PLAYING keeps watching; IDLE, ERROR or a timeout ends the loop.
            if (recoveredState != LivePreviewEngine.State.PLAYING) break
        }
        if (recoveredState == LivePreviewEngine.State.IDLE) return
        pauseBeforeReport()
        // The stall text applies only when the wait timed out; an ERROR seen at any point gets the
        // player's error text.
        val msg = if (localState != LivePreviewEngine.State.ERROR && recoveredState == null) {
            "played, then stalled for ${stallTimeout / 1000}s without recovering"
        } else {
            "ExoPlayer gave up mid-stream: ${player.playerError.flow.value?.raw ?: player.classifiedError.flow.value}"
        }
        reporter.report(msg)
    }
}
