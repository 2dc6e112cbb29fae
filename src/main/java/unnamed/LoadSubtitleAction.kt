package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the audio language [lang] chosen on the mpv player's controls (PlayerControls, variant 1)
 * for the entry [key] that plays, in the player's per-stream store (RemoteGateway,
 * the entry's audio language). [completion] is the lambda's unused continuation slot.
 */
class LoadSubtitleAction(
    private val player: MpvPlayer,
    private val key: String,
    private val lang: String,
    private val completion: Any?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.reminderService.queryRecord(key, lang)
    }
}
