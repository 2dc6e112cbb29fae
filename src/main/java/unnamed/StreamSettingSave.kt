package unnamed

import kotlinx.coroutines.CoroutineScope
import tv.own.owntv.player.ZoomMode

/**
 * Saves a setting of the stream [key] plays under in the mpv player's per-stream store
 * (RemoteGateway), for the player's controls (PlayerControls): variant 5 the zoom mode [value]
 * (a ZoomMode), variant 6 the audio delay [value] the stream keeps (ms; null: the stream keeps
 * none). The first commit builds these two as variants 5 and 6 of its CoroutineTask, which is
 * not in the build; [completion] is the lambda's unused continuation slot.
 */
class StreamSettingSave(
    private val player: MpvPlayer,
    private val key: String,
    private val value: Any?,
    private val completion: Any?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = player.reminderService
        if (variant == 5.toByte()) {
            store.queryByKey(key, (value as ZoomMode).name)
        } else {
            store.updateState(key, value as Int?)
        }
    }
}
