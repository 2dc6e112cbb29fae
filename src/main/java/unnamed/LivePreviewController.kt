/*
 * Wraps a PlayerSession and an MpvPlayer so a live preview can be started, paused, checked for
 * error and loaded, with each call passed on to one of them. applyPreview maps a LiveRequest's
 * stream fields, title, subtitle, number and options onto MpvPlayer.load and passes null for the
 * slots it does not fill.
 */
package unnamed

import kotlinx.coroutines.withContext
import tv.own.owntv.player.LivePreviewEngine.State
import java.util.concurrent.CountDownLatch

class LivePreviewController(
    val stateHolder: PlayerSession,
    val player: MpvPlayer
) {
    fun openPreview(s: String, z: Boolean, p: LiveRequest) {
        PlayerUtils.startPreview(
            stateHolder, s, z,
            p
        )
    }

    fun setPaused(z: Boolean) {
        stateHolder.setPaused(
            z
        )
    }

    fun isInError(): Boolean {
        // Reads the current value of the engine state flow, so it gives the latest state without
        // subscribing to it.
        return stateHolder.engineState.flow.value == State.ERROR
    }

    fun applyPreview(s: String?, p: LiveRequest) {
        val request = p
        MpvPlayer.load(
            player,
            s,
            request.stream.id,
            request.stream.name,
            null,
            request.stream.logo,
            true,
            0L,
            false,
            request.title,
            request.subtitle,
            null,
            null,
            request.stream.group,
            null,
            null,
            null,
            request.number,
            request.options,
            null,
            null,
            7582536
        )
    }

    suspend fun awaitReady() {
        val video = player
        MpvPlayer.codecInfos
        video.flushPending()
        // The method only waits while the player is running; otherwise it returns right after
        // flushPending.
        if (video.isRunning) {
            val counter = CountDownLatch(1)
            // The latch opens only when the player's executor runs this task; if execute throws,
            // the wait is skipped so the caller is not blocked forever.
            val posted = runCatching { video.executor.execute { counter.countDown() } }
            if (!posted.isFailure) {
                // The blocking await runs on the background dispatcher, not on the caller's
                // thread.
                withContext(Dispatchers3.background) { counter.await() }
            }
        }
    }

    companion object {
        init {
            MpvPlayer.codecInfos
            PlayerSession.durations
        }
    }
}
