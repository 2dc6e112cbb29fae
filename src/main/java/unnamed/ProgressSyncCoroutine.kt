/*
 * Fills the owner's empty playback state with the latest saved position. It does so only when the
 * feature is enabled, the ping returns a positive port and the owner reports ready.
 */
package unnamed

import kotlinx.coroutines.flow.first

class ProgressSyncCoroutine(
    private val owner: ChannelsViewModel,
) {
    suspend fun run() {
        val source = owner.preferencesSource
        val currentState = owner.playbackState
        if (!source.enabledFlow().first()) {
            return
        }
        val httpPort = source.ping().first()
        if (httpPort <= 0L || currentState.value != null) {
            return
        }
        owner.readyFlow.first { it }

        val position = (owner.dao as ChannelDao2Impl).latestPosition(httpPort)
        // Rechecked after the wait, since the state may have been filled in the meantime.
        if (position != null && currentState.value == null) {
            currentState.compareAndSet(null, position)
        }
    }
}
