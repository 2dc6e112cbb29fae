@file:JvmName("ShellPlayerModes")

package unnamed

import android.view.KeyEvent as NativeKeyEvent
import android.view.SurfaceView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.guidetv.app.direct.R
import org.koin.compose.koinInject
import tv.own.owntv.core.player.MiniPlayerPosition
import tv.own.owntv.core.settings.SettingsRepository
import tv.own.owntv.features.shell.PlayerMode

/*
 * The shell's mini player and audio player (mainShell, ShellFlowCombiner.kt), drawn over the
 * section while the shell's player mode is MINI or AUDIO. The first commit's ShellScreen, which
 * draws them, is not in the tree: what it hands them shows in its lambda (ShellScreenLambda: the
 * mini player's MiniPlayerPosition, a NowPlayingRail with the logo and the audio-mode and playing
 * flags, the focus requesters ShowMiniPlayer, ShowAudioPlayer and PlayerModeAction move the
 * focus to). They are drawn with the first commit's parts: the place of the position
 * (PlayerUtils.toAlignment, copied in MiniPlayerAlignment) and the audio-only notice
 * (AppUtils.showAudioOnlyNotice, copied in AudioOnlyNotice).
 */

/** The mini player's width, in percent of the shell's, when the settings hold none (a guess). */
const val DEFAULT_MINI_PLAYER_SIZE_PCT = 30

/**
 * The mini player (MINI) or the audio player (AUDIO) for [mode]; nothing in the other modes. It
 * sits where the settings place the mini player (SettingsKeys.miniPlayerPosition, by name, and
 * miniPlayerSizePct, its width in percent). The mini player shows the picture of what plays: a
 * movie or an episode on the main player ([player], MpvSurfaceView) or the live engine's channel
 * ([live]'s PlayerSession, on a surface of its own); the audio player shows the compact
 * audio-only notice beside the channel's name. Each takes the focus ([miniFocus], [audioFocus])
 * once it is laid out when the mode switch asked for it ([focusPending], set by ShowMiniPlayer
 * and ShowAudioPlayer, cleared here); ENTER on it runs [onExpand] (back to the full screen).
 */
@Composable
fun shellNowPlaying(
    mode: PlayerMode,
    player: MpvPlayer,
    live: ChannelsViewModel,
    miniFocus: FocusRequester,
    audioFocus: FocusRequester,
    focusPending: MutableState<Boolean>,
    onExpand: () -> Unit,
) {
    if (mode != PlayerMode.MINI && mode != PlayerMode.AUDIO) return
    val settings = koinInject<SettingsRepository>()
    @Suppress("UNCHECKED_CAST")
    val prefs by remember(settings) { (settings.dataStore as DataStore<Preferences>).data }.collectAsState(initial = null)
    @Suppress("UNCHECKED_CAST")
    val position = MiniPlayerPosition.fromName(prefs?.get(SettingsKeys.miniPlayerPosition as Preferences.Key<Any>) as? String)
    @Suppress("UNCHECKED_CAST")
    val sizePct = ((prefs?.get(SettingsKeys.miniPlayerSizePct as Preferences.Key<Any>) as? Number)?.toInt() ?: DEFAULT_MINI_PLAYER_SIZE_PCT).coerceIn(10, 100)
    val channel by live.currentChannel.collectAsState()
    val focus = if (mode == PlayerMode.MINI) miniFocus else audioFocus
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(12.dp)
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = MiniPlayerAlignment.toAlignment(position)) {
        val frame = Modifier.fillMaxWidth(sizePct / 100f).clip(shape).background(Color.Black)
            .border(if (focused) 3.dp else 0.dp, if (focused) MaterialTheme.colorScheme.primary else Color.Transparent, shape)
            .focusRequester(focus).onFocusChanged { focused = it.isFocused }
            .onKeyEvent { event ->
                val key = event.nativeKeyEvent
                val enter = key.keyCode == NativeKeyEvent.KEYCODE_DPAD_CENTER || key.keyCode == NativeKeyEvent.KEYCODE_ENTER
                if (enter && key.action == NativeKeyEvent.ACTION_UP) onExpand()
                enter
            }
            .focusable()
        if (mode == PlayerMode.MINI) {
            Box(frame.aspectRatio(16f / 9f)) {
                // A movie or an episode is loaded on the main player; else the live engine plays.
                if (player.url != null || player.pendingUrl != null) {
                    AndroidView(factory = { context -> MpvSurfaceView(context, player) }, modifier = Modifier.fillMaxSize())
                } else {
                    liveSurface(live.playerPreferences)
                }
                val name = channel?.name
                if (name != null && player.url == null) {
                    Text(name, maxLines = 1, overflow = TextOverflow.Ellipsis, color = Color.White, style = MaterialTheme.typography.labelLarge,
                        modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color.Black.copy(alpha = 0.6f)).padding(horizontal = 10.dp, vertical = 6.dp))
                }
            }
        } else {
            Row(frame.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                AudioOnlyNotice.showAudioOnlyNotice(0, currentComposer, Modifier, true)
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    val name = channel?.name
                    if (name != null) Text(name, maxLines = 1, overflow = TextOverflow.Ellipsis, color = Color.White, style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.player_audio_only_title), color = Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
    // The mode switch asked for the focus before this player was laid out: it moves now.
    LaunchedEffect(mode) {
        if (focusPending.value) {
            runCatching { focus.requestFocus() }
            focusPending.value = false
        }
    }
}

/**
 * The live engine's picture: its ExoPlayer draws on this surface while it shows. The surface is
 * handed over again on each change of the engine's state, as a tune may build a new ExoPlayer.
 */
@Composable
fun liveSurface(engine: PlayerSession) {
    val view = remember { mutableStateOf<SurfaceView?>(null) }
    AndroidView(factory = { context -> SurfaceView(context).also { view.value = it } }, modifier = Modifier.fillMaxSize())
    val surface = view.value
    @Suppress("UNCHECKED_CAST")
    val state by (engine.state as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState()
    DisposableEffect(engine, surface, state) {
        val exo = engine.player
        if (surface != null) exo?.setVideoSurfaceView(surface)
        onDispose { if (surface != null) exo?.clearVideoSurfaceView(surface) }
    }
}
