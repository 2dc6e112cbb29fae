package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import org.koin.compose.koinInject
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState

/**
 * The player HUD (playerHud) over the shell's full-screen player ([player], the main player): it
 * acts on the player in use, as the shell's media session binds it (shellMediaSession): the in-app
 * live engine (PlayerSession) while it is tuned, else PlayerControls over the main player.
 */
@Composable
fun shellPlayerHud(player: MpvPlayer) {
    val engine = koinInject<PlayerSession>()
    @Suppress("UNCHECKED_CAST")
    val engineState by (engine.state as kotlinx.coroutines.flow.StateFlow<EngineState>).collectAsState()
    val mpvControls = remember(player) { PlayerControls(player) }
    playerHud(if (engineState != EngineState.IDLE) engine else mpvControls, player)
}
