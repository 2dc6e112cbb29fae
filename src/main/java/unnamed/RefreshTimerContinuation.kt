/*
 * Waits 350 ms, then asks the player to seek the channel back by `seconds` from the controller
 * clock. On success it records that time and replaces the monitor job, cancelling the old job
 * first so that only one runs. On failure it clears a non-null level state and notifies the buffer
 * listener.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RefreshTimerContinuation(
    private val owner: PlaybackBufferController,
    private val seconds: Int,
    private val channel: ChannelEntity,
) {
    suspend fun run() {
        val controller = this.owner
        val state = controller.levelState
        delay(350)
        // For example, with seconds = 30 the target time is 30000 ms before the clock.
        val deadline = controller.clock() - seconds * 1000L
        if (controller.playerHolder.seekTo(this.channel, deadline, seconds)) {
            controller.cachedTimestamp = deadline
            controller.monitorJob?.cancel(null)
            controller.monitorJob = controller.scope.launch(
                block = ScheduledTaskContinuation(true, controller, null)
            )
        } else if (state.value != null) {
            state.value = null
            controller.bufferListener.onCleared()
        }
    }
}
