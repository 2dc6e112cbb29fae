/*
 * Passes playback flags to the player and routes its state and sync streams into its handlers. The
 * pause flag is always stored, but it only reaches mpv's "pause" property while the player is
 * active. Each await method suspends until its flow completes.
 */
package unnamed

class FlagSetterSuspend(private val player: MpvPlayer) {
    suspend fun setDeferredFlag(value: kotlin.Boolean) {
        player.pendingFlag = value
        if (player.active) {
            (player.runOnMpv { mpv ->
                mpv.setPropertyBoolean("pause", player.pendingFlag)
            })
        }
    }
    suspend fun setLoadingFlag(value: kotlin.Boolean) {
        player.loadingFlag = value
    }
    suspend fun awaitState() {
        player.stateUpdates.collect { state -> player.onStateUpdate(state) }
    }
    suspend fun awaitSync() {
        syncEvents.updates.collect { event -> player.onSyncEvent(event) }
    }
}
