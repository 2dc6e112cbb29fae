package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Saves a setting of the stream [key] plays under, for the mpv player's controls (PlayerControls,
 * launched in the player's scope; [completion] is the lambda's unused continuation slot): the
 * player's per-stream store (RemoteGateway) keeps the audio delay (mode 0) or the volume.
 */
class ConfigWriteCoroutine(
    private val mode: Byte,
    private val value: Int,
    private val completion: Any?,
    private val controller: MpvPlayer,
    private val key: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reminderService = controller.reminderService
        // Mode 0 updates the state for key, and any other mode queries by index.
        if (mode == 0.toByte()) {
            reminderService.updateState(key, value)
        } else {
            reminderService.queryByIndex(key, value)
        }
    }
}
