package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState

/**
 * The player HUD (playerHud) over the shell's full-screen player ([player], the main player): it
 * acts on the player in use, as the shell's media session binds it (shellMediaSession): the in-app
 * live engine (PlayerSession) while it is tuned, else PlayerControls over the main player. The
 * channel keys step the live engine's channel through [live] (ChannelsViewModel.zapByOffset).
 */
@Composable
fun shellPlayerHud(player: MpvPlayer, live: ChannelsViewModel? = null) {
    val engine = koinInject<PlayerSession>()
    @Suppress("UNCHECKED_CAST")
    val engineState by (engine.state as kotlinx.coroutines.flow.StateFlow<EngineState>).collectAsState()
    val mpvControls = remember(player) { PlayerControls(player) }
    val scope = rememberCoroutineScope()
    val zap: ((Int) -> Unit)? = live?.let { channels -> { offset -> scope.launch { channels.zapByOffset(offset) } } }
    playerHud(if (engineState != EngineState.IDLE) engine else mpvControls, player, onSeek = zap.takeIf { engineState != EngineState.IDLE })
}
