package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.foundation.focusable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.delay
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import tv.own.owntv.core.theme.GlassSurface
import tv.own.owntv.player.`SleepTimer$EndKind`
import tv.own.owntv.player.ZoomMode

/*
 * The parts the player's HUD dialogs (PlayerSettingsKt) are drawn with and the player readings they
 * take, written from what those dialogs ask of them.
 */

/**
 * A dialog over the player: [content] on a dialog-glass panel in the middle of a dimmed screen;
 * Back dismisses it ([onDismiss]). As a dialog window holds it, the focus stays in the panel: when
 * no row of it took the focus, the panel takes it and hands it to its first row (if any), and no
 * key moves it out.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PlayerDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    BackHandler(onBack = onDismiss)
    val colors = LocalAppColors.current
    val panel = remember { FocusRequester() }
    // Whether the focus is in the panel (hasFocus), and on the panel itself (isFocused).
    val inside = remember { mutableStateOf(false) }
    val onPanel = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    LaunchedEffect(Unit) {
        repeat(10) {
            withFrameNanos { }
            if (!inside.value) runCatching { panel.requestFocus() }
            if (onPanel.value) focusManager.enterPanel(panel)
            delay(50L)
        }
    }
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.55f)), contentAlignment = Alignment.Center) {
        Box(
            Modifier.widthIn(max = 480.dp)
                .background(colors.panel, RoundedCornerShape(20.dp))
                .padding(20.dp)
                .focusRequester(panel)
                .onFocusChanged { inside.value = it.hasFocus; onPanel.value = it.isFocused }
                // An arrow key that would take the focus out of the panel brings it back; Back
                // dismisses the dialog rather than moving the focus up to the panel.
                .onKeyEvent { event ->
                    if (event.key == Key.Back) {
                        if (event.type == KeyEventType.KeyDown) onDismiss()
                        return@onKeyEvent true
                    }
                    val direction = when (event.key) {
                        Key.DirectionLeft -> FocusDirection.Left
                        Key.DirectionRight -> FocusDirection.Right
                        Key.DirectionUp -> FocusDirection.Up
                        Key.DirectionDown -> FocusDirection.Down
                        else -> null
                    }
                    if (direction != null && event.type == KeyEventType.KeyDown) {
                        focusManager.moveFocus(direction)
                        if (!inside.value && runCatching { panel.requestFocus() }.isSuccess) focusManager.enterPanel(panel)
                    }
                    direction != null
                }
                .focusable(),
        ) {
            content()
        }
    }
}

/** Moves the focus from the panel to its first row; with none, the panel keeps it. */
@OptIn(ExperimentalComposeUiApi::class)
private fun androidx.compose.ui.focus.FocusManager.enterPanel(panel: FocusRequester) {
    if (!moveFocus(FocusDirection.Enter)) runCatching { panel.requestFocus() }
}

/**
 * A clickable glass row of the player's dialogs: [content] laid out by [horizontalArrangement]; a
 * [selected] or [checked] row is drawn on the accent container, the focused one in [accentColor]
 * (the app's accent when unspecified).
 */
@Composable
fun GlassCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    selected: Boolean = false,
    shape: Shape = RoundedCornerShape(12.dp),
    accentColor: Color = Color.Unspecified,
    surface: GlassSurface = GlassSurface.CARDS,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    content: @Composable RowScope.() -> Unit,
) {
    val colors = LocalAppColors.current
    val container = if (selected || checked) colors.accentContainer else colors.surface
    val accent = if (accentColor == Color.Unspecified) colors.accent else accentColor
    GlassClickableSurface(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        containerColor = container,
        focusedContainerColor = accent.copy(alpha = 0.45f),
        focusedScale = 1.02f,
        glassSurface = surface,
        contentAlignment = Alignment.Center,
    ) {
        // A row spreading its parts (a setting and its switch) spans the card; any other keeps its
        // own width, so cards side by side (the volume buttons) each keep theirs.
        Row(
            (if (horizontalArrangement == Arrangement.SpaceBetween) Modifier.fillMaxWidth() else Modifier.widthIn(min = 96.dp))
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}

/** Which of the volume dialog's buttons may act now. */
class VolumeButtons(val canIncrease: Boolean, val canDecrease: Boolean)

@Composable
fun rememberVolumeButtons(canIncrease: Boolean, canDecrease: Boolean): VolumeButtons =
    remember(canIncrease, canDecrease) { VolumeButtons(canIncrease, canDecrease) }

/** One step of the volume dialog's buttons, in volume points. */
const val VOLUME_STEP = 5

/** The player's volume (0 up to the player's maximum). */
@Suppress("UNCHECKED_CAST")
fun MediaPlayerControls.volume(): StateFlow<Int> = volumeState as StateFlow<Int>

/** Raises the volume one step (the controls' volume-step action, setAudioTrack). */
fun MediaPlayerControls.volumeUp() = setAudioTrack(VOLUME_STEP)

/** Lowers the volume one step. */
fun MediaPlayerControls.volumeDown() = setAudioTrack(-VOLUME_STEP)

/** One quality (video track) of what plays, as the track dialog lists it. */
class HudTrack(val title: String, val selected: Boolean)

/**
 * The qualities (video tracks) of what plays, each marked when it is the chosen one (bitrateFlow
 * holds the chosen index; null is automatic). selectTrack(index) chooses one.
 */
fun MediaPlayerControls.tracks(): StateFlow<List<HudTrack>> {
    val videos = videoFlow
    val chosen = bitrateFlow
    return DerivedStateFlow(listOf(videos, chosen)) {
        (videos.value as List<*>).mapIndexed { index, track ->
            HudTrack((track as? TrackOption)?.label ?: track.toString(), chosen.value == index)
        }
    }
}

/** A state flow whose value is computed from [sources]' values by [compute]. */
class DerivedStateFlow<T>(private val sources: List<StateFlow<*>>, private val compute: () -> T) : StateFlow<T> {
    override val value: T get() = compute()
    override val replayCache: List<T> get() = listOf(value)
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        combine(sources) { compute() }.distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}

/** A track's name as the track dialogs show it. */
val TrackOption.title: String get() = label

/** The label of a zoom mode in the zoom dialog. */
val ZoomMode.displayNameRes: Int get() = labelRes

/** The "until the end" row of the sleep timer dialog. */
val `SleepTimer$EndKind`.labelRes: Int
    get() = if (this == `SleepTimer$EndKind`.EPISODE) R.string.player_sleep_timer_end_of_episode else R.string.player_sleep_timer_end_of_movie

/** True once the player has something loaded (mpv a stream, or its ExoPlayer engine playing). */
fun MpvPlayer.isReady(): Boolean = hasSource() || fallbackActive

/** The length of what plays in ms (0 while unknown or live). */
@Suppress("UNCHECKED_CAST")
val MpvPlayer.durationMs: StateFlow<Long> get() = durationFlow as StateFlow<Long>

/** What kind of source plays: a stream without an end (live, or no known length) or a file. */
class PlayingSource(val isStream: Boolean)

val MpvPlayer.source: PlayingSource get() = PlayingSource(isLive || durationFlow.value <= 0L)

/** The episode that plays (VodPlayback names it "episode:<id>"); null for a film or a channel. */
val MpvPlayer.episode: String? get() = metadata?.programId?.takeIf { it.startsWith("episode:") }
