package unnamed

import android.view.KeyEvent as AndroidKeyEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import org.koin.core.context.GlobalContext
import tv.own.owntv.player.HudDialog
import tv.own.owntv.player.TrackLabelKind
import tv.own.owntv.player.ZoomMode

/*
 * The player's HUD: over a playing stream, ENTER (or MENU) shows the row of player tools;
 * each tool opens its dialog (PlayerSettingsKt) through the HUD's action ids (HudActionCallback)
 * and acts on the player through its controls ([MediaPlayerControls]: the live engine
 * PlayerSession, or PlayerControls over the main player MpvPlayer). Back hides the row, and in a
 * dialog closes the dialog.
 */

/** The tools of the HUD's row: their labels and the HudActionCallback ids that open their dialogs. */
private val hudTools = listOf(
    R.string.player_tool_audio to 14,
    R.string.player_tool_subtitles to 13,
    R.string.settings_playback_speed to 12,
    R.string.player_tool_aspect to 8,
    R.string.player_tool_quality to 9,
    R.string.player_volume to 11,
    R.string.player_sleep_timer to 10,
)

/**
 * The HUD over the player: [controls] are the playing player's controls; [player] is the main
 * player when it plays (for the sleep timer's "until the end"), else null. While a live channel
 * plays, [onSeek] takes the channel keys' step (+1 up, -1 down) of the first commit's
 * RemoteKeyHandler, which reads the keys before the HUD's own.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun playerHud(controls: MediaPlayerControls, player: MpvPlayer?, modifier: Modifier = Modifier, onSeek: ((Int) -> Unit)? = null) {
    val dialog = remember { mutableStateOf(HudDialog.NONE) }
    var toolsShown by remember { mutableStateOf(false) }
    var searching by remember { mutableStateOf(false) }
    val rootFocus = remember { FocusRequester() }
    val toolsFocus = remember { FocusRequester() }
    // The chosen dialog goes into the state through the first commit's StateUpdater3 (variant 10,
    // as its player overlay hands it on: the HudDialog, null rejected).
    val setDialog = remember { StateUpdater3(dialog, 10) }
    val open: (Any?) -> Unit = { chosen ->
        toolsShown = false
        setDialog.invoke(chosen)
    }
    // Kinds 3, 5 to 11 and 15 of HudDialogAction reset the dialog to NONE.
    val dismiss = remember { HudDialogAction(dialog, 3) }
    val close: () -> Unit = { dismiss.invoke() }
    // No digit entry nor shortcuts here (the shell reads those); the channel keys, and UP / DOWN, step a live channel.
    val keyHandler = RemoteKeyHandler(
        null, false, remember { HashSet<Long>() }, false, onSeek != null, onSeek?.let { seek -> { step: Any? -> seek(step as Int) } },
        RemoteShortcutEnvironment(false, emptyList<Any?>(), null), true, null, false, controls, null, LocalLayoutDirection.current, null,
        dialog, remember { mutableStateOf(false) }, remember { mutableStateOf("") }, remember { mutableStateOf<Any?>(null) },
        remember { mutableIntStateOf(0) }, remember { mutableStateOf<Any?>(null) }, remember { mutableIntStateOf(0) },
        remember { mutableIntStateOf(0) }, remember { mutableStateOf(0L) }, null, remember { mutableStateOf(false) },
        remember { mutableStateOf<Any?>(null) }, remember { mutableStateOf(0L) }, remember { mutableStateOf(false) },
        remember { mutableIntStateOf(0) },
    )
    @Suppress("UNCHECKED_CAST")
    val failure by (controls.errorState as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState()
    Box(modifier.fillMaxSize()) {
        // A playback error, as the first commit's player overlay shows it: its title, then the reason.
        (failure as? ErrorInfo)?.let { error ->
            Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.player_playback_error), color = Color.White, style = MaterialTheme.typography.titleLarge)
                error.reason?.let { Text(stringResource(it.messageRes), color = Color.White.copy(alpha = 0.7f)) }
            }
        }
        // The key catcher that holds focus while no tool or dialog does; it lies beside the tools
        // and dialogs, not around them, so Back in them is not taken as leaving it.
        Box(
            Modifier.matchParentSize().focusRequester(rootFocus).onKeyEvent { event ->
                if (keyHandler.invoke(event) == true) return@onKeyEvent true
                val code = event.key.nativeKeyCode
                val opens = code == AndroidKeyEvent.KEYCODE_DPAD_CENTER || code == AndroidKeyEvent.KEYCODE_ENTER ||
                    code == AndroidKeyEvent.KEYCODE_MENU
                if (opens && !toolsShown && dialog.value == HudDialog.NONE) {
                    if (event.type == KeyEventType.KeyUp) toolsShown = true
                    true
                } else {
                    false
                }
            }.focusable(),
        )
        if (toolsShown) {
            BackHandler { toolsShown = false }
            // The tools are one focus group: LEFT and RIGHT move along them before anything behind
            // the player; UP and DOWN leave the focus on the tool.
            Row(
                Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(24.dp).focusGroup(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                hudTools.forEachIndexed { index, (label, id) ->
                    OptionRow(
                        title = stringResource(label),
                        selected = false,
                        // The tools share the row's width.
                        modifier = Modifier.weight(1f).focusProperties { up = FocusRequester.Cancel; down = FocusRequester.Cancel }.then(if (index == 0) Modifier.focusRequester(toolsFocus) else Modifier),
                        onClick = { HudActionCallback(open, id.toByte()).invoke() },
                    )
                }
            }
            LaunchedEffect(Unit) { requestFocusWithRetry(toolsFocus) }
        } else if (dialog.value == HudDialog.NONE && !searching) {
            LaunchedEffect(Unit) { requestFocusWithRetry(rootFocus) }
        }
        when (dialog.value) {
            HudDialog.AUDIO -> {
                // A list still empty (the stream's tracks not known yet) is read again until it
                // fills (the first commit's ListPoller, mode 0: audio).
                val found = remember { mutableStateOf<List<Any?>>(controls.audioTracks.toList()) }
                LaunchedEffect(Unit) { ListPoller(controls, found, 0).poll() }
                val tracks = remember(found.value) { trackOptions(found.value, controls.audioFormat.value, TrackLabelKind.AUDIO) }
                TrackListDialog(
                    title = stringResource(R.string.player_audio_track),
                    tracks = tracks,
                    // The controls' audio-track action (setRepeatMode) takes the track's id.
                    onSelect = { index -> controls.setRepeatMode(tracks[index].mpvId); close() },
                    onTurnOff = null,
                    onDismiss = close,
                )
            }
            HudDialog.SUBS -> {
                // The same for the subtitle tracks (ListPoller, mode 1).
                val found = remember { mutableStateOf<List<Any?>>(controls.subtitleTracks.toList()) }
                LaunchedEffect(Unit) { ListPoller(controls, found, 1).poll() }
                val tracks = remember(found.value) { trackOptions(found.value, controls.subtitleState.value, TrackLabelKind.SUBTITLE) }
                TrackListDialog(
                    title = stringResource(R.string.player_subtitles),
                    tracks = tracks,
                    // The controls' subtitle action (setVolume) takes the track's id; -1 turns subtitles off.
                    onSelect = { index -> controls.setVolume(tracks[index].mpvId); close() },
                    onTurnOff = { controls.setVolume(-1); close() },
                    onDismiss = close,
                    // As SubtitleSourceAction kind 8: the dialog closes, the search opens.
                    onSearch = { close(); searching = true },
                )
            }
            HudDialog.SPEED -> PlaybackSpeedRow(
                (controls.speedFlow.value as? Number)?.toDouble() ?: 1.0,
                { speed -> controls.setSpeed(speed); close() },
                close,
            )
            HudDialog.ZOOM -> ZoomModeRow(
                controls.aspectFlow.value as? ZoomMode ?: ZoomMode.FIT,
                { mode -> controls.setZoomMode(mode); close() },
                close,
            )
            HudDialog.QUALITY -> PlayerTrackRow(controls, close)
            HudDialog.VOLUME -> {
                // The volume dialog asks for no focus itself: its buttons take it from here.
                val volumeFocus = remember { FocusRequester() }
                Box(Modifier.focusRequester(volumeFocus).focusGroup()) { VolumeControl(controls, close) }
                LaunchedEffect(Unit) { requestFocusWithRetry(volumeFocus) }
            }
            HudDialog.SLEEP_TIMER -> SleepTimerRow(
                GlobalContext.get().get(Resource::class),
                player?.let { mpv ->
                    val duration = (mpv.durationFlow.value as Long)
                    if (duration > 0L) (duration - mpv.currentPositionMs()).coerceAtLeast(0L) else null
                },
                close,
            )
            else -> if (searching) subtitleSearchDialog(controls, player) { searching = false }
        }
    }
}

/**
 * The tracks as the track dialogs list them: the main player's own TrackOptions as they are; the
 * live engine's track names become options numbered by their place, the [chosen] one selected.
 */
private fun trackOptions(tracks: List<*>, chosen: Any?, kind: TrackLabelKind): List<TrackOption> =
    tracks.mapIndexed { index, track ->
        track as? TrackOption ?: TrackOption(track.toString(), index, chosen == index, false, null, null, index, kind)
    }
