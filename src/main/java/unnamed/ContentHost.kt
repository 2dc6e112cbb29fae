package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The subtitles of what plays (Koin single, FactoryDispatcher case 15): it holds the context of
 * the current playback (which profile, which film or episode, its local file) and runs the
 * subtitle lookups for it through the subtitle service ([holder]) in its own scope, with the
 * subtitle accounts ([profiles]), the settings ([settings]) and the player the subtitles go to
 * ([player]). Lookups are started by its callbacks (PlayerStateCallback, SubtitleLookupCoroutine).
 */
class ContentHost(
    @JvmField val holder: SubtitleService,
    @JvmField val profiles: ProfileRepository,
    @JvmField val settings: AppDatabase,
    @JvmField val player: MpvPlayer,
) {
    /** Where the lookups run: the app's lifetime, off the main thread. */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The context of the current playback; null while nothing plays. */
    @JvmField val contextFlow: MutableStateFlow<PlaybackContext?> = MutableStateFlow(null)

    /** The same flow, under the name the lookup launchers read it by. */
    @JvmField val contentState: MutableStateFlow<PlaybackContext?> = contextFlow

    /** The stream URL the current playback was started with, for the connection probe. */
    @JvmField var pendingUrl: String? = null

    /** Ends the current playback's subtitle work: running lookups stop and the context clears. */
    fun release() {
        scope.coroutineContext.cancelChildren()
        pendingUrl = null
        contextFlow.value = null
    }
}
