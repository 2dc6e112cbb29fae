@file:JvmName("ShellMediaSession")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.koinInject
import tv.own.owntv.features.shell.MediaSessionSyncLambda
import tv.own.owntv.features.shell.PlayerMode
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState

/**
 * The app's media session (PlaybackSessionController, a Koin single) follows the shell's
 * [playerMode] (mainShell, ShellFlowCombiner.kt) through the first commit's MediaSessionSyncLambda,
 * run again whenever the mode or the engine flag changes: bound to the in-app live engine while it
 * is in use (tuned: its state not IDLE) and a player mode is on, else to the other player's
 * controls (PlayerControls over the main player MpvPlayer, where a channel plays on mpv and a movie
 * or an episode on mpv or its ExoPlayer engine); released with no player mode. The shell opens no
 * multiview (no PreviewManager).
 */
@Composable
fun shellMediaSession(live: ChannelsViewModel, playerMode: MutableState<PlayerMode>) {
    val session = koinInject<PlaybackSessionController>()
    val engine = live.playerPreferences
    val mpv = koinInject<MpvPlayer>()
    val mpvControls = remember(mpv) { PlayerControls(mpv) }
    val multiview = remember { mutableStateOf<PreviewManager?>(null) }
    val inAppEngine = remember { mutableStateOf(false) }
    val engineState by engine.state.collectAsState()
    val inUse = engineState != EngineState.IDLE
    LaunchedEffect(playerMode.value, inUse) {
        inAppEngine.value = inUse
        val bind = MediaSessionSyncLambda(session, engine, live, mpvControls, multiview, playerMode, inAppEngine, null)
        @Suppress("UNCHECKED_CAST") (bind as suspend CoroutineScope.() -> Unit).invoke(this)
    }
}
