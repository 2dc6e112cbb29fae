package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Applies the player settings ([settings]: PlaybackSettingsFlows.playbackSettings) to the main
 * player as they change, in its scope, through the first commit's handlers: SetFlagCoroutine for
 * tunneled playback (label 0), measured stream stats (2: the ExoPlayer engine's bandwidth
 * tracking), the HDR colour-space hint (3) and hardware decoding (4); PlayerActionContinuation for
 * the audio filter chain of night mode and levelling (0), the VOD engine preference (1) and the
 * surround mode (2). The values are read with the first commit's selectors (MpvPropertyFunction
 * modes 6, 7, 8, 11, 23 and 24; tunneled playback has none). Each handler runs for the value at
 * hand, then on each change of it. The first commit's MpvPlayer (not in the tree) did this when
 * it was made; the app's Koin does it for the player it makes (PlayerModule).
 */
fun MpvPlayer.bindPlaybackSettings(settings: Flow<PlaybackSettings>): Job {
    val player = this
    @Suppress("UNCHECKED_CAST")
    fun follow(select: (PlaybackSettings) -> Any?, handler: Any): Flow<Any?> =
        settings.map { select(it) }.distinctUntilChanged().onEach(handler as suspend (Any?) -> Unit)
    fun selector(mode: Int): (PlaybackSettings) -> Any? = { MpvPropertyFunction(mode.toByte()).invoke(it) }
    return scope.launch {
        merge(
            follow({ it.tunneledPlayback }, SetFlagCoroutine(player, null, 0.toByte())),
            follow(selector(24), SetFlagCoroutine(player, null, 2.toByte())),
            follow(selector(6), SetFlagCoroutine(player, null, 3.toByte())),
            follow(selector(7), SetFlagCoroutine(player, null, 4.toByte())),
            follow(selector(11), PlayerActionContinuation(player, null, 0.toByte())),
            follow(selector(23), PlayerActionContinuation(player, null, 1.toByte())),
            follow(selector(8), PlayerActionContinuation(player, null, 2.toByte())),
        ).collect()
    }
}
