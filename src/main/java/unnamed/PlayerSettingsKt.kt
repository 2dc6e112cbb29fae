/*
 * Builds the player's pop-up pickers and setting rows as Compose functions: quality, playback
 * speed, zoom, sleep timer, audio and subtitle tracks, volume, and the screen-off switch. Most
 * pickers open a ConfirmationDialog whose lazy list holds one OptionRow per choice. One row gets a
 * FocusRequester, usually the current choice, and a LaunchedEffect then moves focus to it with
 * requestFocusWithRetry. That way a remote or D-pad starts on the active value. Selection and
 * dismissal are reported through callbacks, so these functions hold only remembered UI state.
 */
@file:JvmName("PlayerSettingsKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.guidetv.app.direct.R
import kotlinx.coroutines.delay
import kotlin.math.abs
import tv.own.owntv.core.theme.GlassSurface
import tv.own.owntv.player.`SleepTimer$EndKind`
import tv.own.owntv.player.ZoomMode

/**
 * Speeds in ascending order; PlaybackSpeedRow uses positions in this list to choose which row
 * takes focus.
 */
val playbackSpeeds = listOf(0.25, 0.5, 0.75, 1.0, 1.25, 1.5, 2.0)

/**
 * Player dialog with a [title] above a lazy list built by [content].
 */
@Composable
fun ConfirmationDialog(
    title: String,
    onDismiss: () -> Unit,
    listState: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit,
) {
    val typography = LocalTypography.current
    PlayerDialog(onDismiss = onDismiss) {
        Column {
            Text(text = title, color = typography.accentColor)
            // The list state defaults to a remembered one, but TrackListDialog passes its own so
            // it can scroll to the selected track before focusing it.
            LazyColumn(state = listState, content = content)
        }
    }
}

/**
 * Full-width setting with a [title] and a switch showing [checked]; the whole row is one click target.
 */
@Composable
fun SwitchRow(
    title: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val typography = LocalTypography.current
    GlassCard(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        checked = checked,
        shape = RoundedCornerShape(12.dp),
        accentColor = typography.accentColor,
        surface = GlassSurface.DIALOGS,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = title)
        // With a null onCheckedChange the switch only displays the value, and the surrounding card
        // receives the click.
        Switch(
            checked = checked,
            onCheckedChange = null,
            colors = SwitchDefaults.colors(checkedTrackColor = typography.accentColor),
        )
    }
}

@Composable
fun QualityPicker(
    variants: List<Int>,
    currentHeight: Int?,
    onSelect: (Int?) -> Unit,
    onDismiss: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) { requestFocusWithRetry(focusRequester) }
    BackHandler { onDismiss() }
    // Leading "Auto" (null height) lets the user return to adaptive bitrate.
    val options = listOf<Int?>(null) + variants
    // indexOf returns -1 when the current height is not offered, and coercion then focuses "Auto".
    // Example: variants [1080, 720] with current 720 give options [null, 1080, 720] and focus
    // index 2.
    val selectedIndex = options.indexOf(currentHeight).coerceAtLeast(0)
    ConfirmationDialog(
        title = stringResource(R.string.player_tool_quality),
        onDismiss = onDismiss,
    ) {
        itemsIndexed(options) { index, height ->
            OptionRow(
                title = height?.let { "${it}p" } ?: stringResource(R.string.player_auto),
                selected = height == currentHeight,
                modifier = if (index == selectedIndex) Modifier.focusRequester(focusRequester) else Modifier,
                onClick = { onSelect(height) },
            )
        }
    }
}

@Composable
fun SleepTimerSetting(viewModel: SleepTimerViewModel = viewModel()) {
    val context = LocalContext.current
    // Local copy of the view model's flag so the switch recomposes; it is re-read once the
    // permission screen returns.
    val screenOff = remember { mutableStateOf(viewModel.isScreenOffEnabled()) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The result code is ignored and the flag is read back from the view model, so backing out
        // of the screen leaves the switch as it was.
        screenOff.value = viewModel.isScreenOffEnabled()
    }
    SwitchRow(
        title = stringResource(R.string.player_sleep_timer_screen_off),
        checked = screenOff.value,
        onClick = {
            if (screenOff.value) {
                // Turning the option off needs no system screen, so it is applied directly and
                // mirrored locally.
                viewModel.setScreenOffEnabled(false)
                screenOff.value = false
            } else {
                launcher.launch(viewModel.screenOffPermissionIntent(context))
            }
        },
    )
}

@Composable
fun SleepTimerRow(
    state: Resource,
    mediaRemainingMs: Long?,
    onCancel: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) { requestFocusWithRetry(focusRequester) }
    BackHandler { onCancel() }
    val remainingMs by state.remainingMs.collectAsState()
    val titleLabel = remainingMs?.let { ms ->
        stringResource(
            R.string.player_sleep_timer_remaining,
            // Remaining time rounded up to whole minutes.
            stringResource(R.string.player_duration_minutes, ((ms + 59_999L) / 60_000L).toInt()),
        )
    } ?: stringResource(R.string.player_sleep_timer)
    // Captured once when the dialog opens, so the "Off" row and the focus target do not change if
    // the timer ends while the list is shown.
    val wasActive = remember { remainingMs != null }
    // Offer "until the end" only while a finite film or episode is playing.
    val endKind = remember {
        // Remembered without keys, so the end option reflects the player as it was when the dialog
        // opened.
        val player = state.player as MpvPlayer?
        if (player != null && player.isReady() && !player.isLive && !player.source.isStream &&
            player.durationMs.value > 0L
        ) {
            // A set episode picks the episode ending; otherwise the media counts as a film.
            if (player.episode != null) `SleepTimer$EndKind`.EPISODE else `SleepTimer$EndKind`.FILM
        } else {
            null
        }
    }
    ConfirmationDialog(
        title = titleLabel,
        onDismiss = onCancel,
    ) {
        if (wasActive) {
            item {
                // When a timer is running, focus starts on "Off" and not on the first preset.
                OptionRow(
                    title = stringResource(R.string.action_off),
                    selected = false,
                    modifier = Modifier.focusRequester(focusRequester),
                    onClick = {
                        state.cancel()
                        onCancel()
                    },
                )
            }
        }
        itemsIndexed(Resource.presetMinutes) { index, minutes ->
            OptionRow(
                title = stringResource(R.string.player_duration_minutes, minutes),
                selected = false,
                modifier = if (!wasActive && index == 0) Modifier.focusRequester(focusRequester) else Modifier,
                onClick = {
                    state.start(minutes)
                    onCancel()
                },
            )
        }
        // Both a finite media kind and a known remaining time are needed to offer stopping at the
        // end.
        if (endKind != null && mediaRemainingMs != null) {
            item {
                OptionRow(
                    title = stringResource(endKind.labelRes),
                    selected = false,
                    onClick = {
                        state.startUntilEnd(endKind, mediaRemainingMs)
                        onCancel()
                    },
                )
            }
        }
    }
}

@Composable
fun PlaybackSpeedRow(state: Double, onSelect: (Double) -> Unit, onDismiss: () -> Unit) {
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) { requestFocusWithRetry(focusRequester) }
    BackHandler { onDismiss() }
    // Doubles are matched within 0.01 and not compared exactly. Example: state 1.0 focuses index
    // 3. A state of 1.1 matches nothing, so focus falls to 0.25 and no row is marked.
    val selectedIndex = playbackSpeeds.indexOfFirst { abs(it - state) < 0.01 }.coerceAtLeast(0)
    ConfirmationDialog(
        title = stringResource(R.string.settings_playback_speed),
        onDismiss = onDismiss,
    ) {
        itemsIndexed(playbackSpeeds) { index, speed ->
            OptionRow(
                title = "${speed}x",
                selected = abs(speed - state) < 0.01,
                modifier = if (index == selectedIndex) Modifier.focusRequester(focusRequester) else Modifier,
                onClick = { onSelect(speed) },
            )
        }
    }
}

/**
 * One choice in a picker list; [selected] marks the current value.
 */
@Composable
fun OptionRow(
    title: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    GlassCard(
        onClick = onClick,
        modifier = modifier.height(64.dp),
        selected = selected,
        shape = RoundedCornerShape(18.dp),
        surface = GlassSurface.DIALOGS,
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            text = title,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        )
    }
}

@Composable
fun PlayerTrackRow(
    player: MediaPlayerControls,
    state: () -> Unit,
) {
    val tracks by player.tracks().collectAsState()
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) { requestFocusWithRetry(focusRequester) }
    PlayerDialog(onDismiss = state) {
        LazyColumn {
            // Focus always starts on the first track, not the selected one. Clicks report the list
            // position, not any id the track carries.
            itemsIndexed(tracks) { index, track ->
                OptionRow(
                    title = track.title,
                    selected = track.selected,
                    modifier = if (index == 0) Modifier.focusRequester(focusRequester) else Modifier,
                    onClick = { player.selectTrack(index) },
                )
            }
        }
    }
}

@Composable
fun TrackListDialog(
    title: String,
    tracks: List<TrackOption>,
    onSelect: (Int) -> Unit,
    onTurnOff: (() -> Unit)?,
    onDismiss: () -> Unit,
    delayMs: Int? = null,
    onDelayChange: ((Int) -> Unit)? = null,
    showDelay: Boolean = false,
    onSearch: (() -> Unit)? = null,
    onLoadFile: (() -> Unit)? = null,
    onStyle: (() -> Unit)? = null,
    onSync: (() -> Unit)? = null,
) {
    val typography = LocalTypography.current
    val focusRequester = remember { FocusRequester() }
    BackHandler { onDismiss() }
    // Stays -1 when no track is selected, and the scroll, focus and off-row logic below branch on
    // that.
    val selectedIndex = tracks.indexOfFirst { it.selected }
    // With no track selected, the "off" entry is the current choice.
    val offSelected = onTurnOff != null && selectedIndex < 0
    val listState = rememberLazyListState()
    // Keyed on the track count and off state, so it scrolls and refocuses again when tracks arrive
    // or the off choice flips.
    LaunchedEffect(tracks.size, offSelected) {
        val offRows = if (onTurnOff != null) 1 else 0
        // An "Off" row sits above the tracks, so the track index shifts by one. Example: with the
        // off row present and track 2 selected, the list scrolls to item 3.
        listState.scrollToItem(if (selectedIndex < 0) 0 else selectedIndex + offRows)
        requestFocusWithRetry(focusRequester)
    }
    // With nothing selected the first track is the focus target, unless the off row takes focus
    // instead.
    val focusIndex = if (selectedIndex < 0) 0 else selectedIndex
    ConfirmationDialog(
        title = title,
        onDismiss = onDismiss,
        listState = listState,
    ) {
        if (onTurnOff != null) {
            item {
                OptionRow(
                    title = stringResource(R.string.action_off),
                    selected = offSelected,
                    modifier = if (offSelected) Modifier.focusRequester(focusRequester) else Modifier,
                    onClick = onTurnOff,
                )
            }
        }
        itemsIndexed(tracks) { index, track ->
            OptionRow(
                title = track.title,
                selected = track.selected,
                modifier = if (!offSelected && index == focusIndex) {
                    Modifier.focusRequester(focusRequester)
                } else {
                    Modifier
                },
                onClick = { onSelect(index) },
            )
        }
        // The delay readout appears only when requested and a value exists; reset needs the change
        // callback as well.
        if (showDelay && delayMs != null) {
            item {
                Text(text = "$delayMs ms", color = typography.accentColor)
            }
            // Reset passes 0, which is the only delay value this dialog itself sets.
            if (onDelayChange != null) {
                item {
                    OptionRow(
                        title = stringResource(R.string.player_subtitle_delay_reset),
                        selected = false,
                        onClick = { onDelayChange(0) },
                    )
                }
            }
        }
        // Each extra action row appears only when its callback is supplied.
        onSearch?.let { action ->
            item {
                OptionRow(title = stringResource(R.string.player_subtitle_search), selected = false, onClick = action)
            }
        }
        onLoadFile?.let { action ->
            item {
                OptionRow(title = stringResource(R.string.player_subtitle_file), selected = false, onClick = action)
            }
        }
        onStyle?.let { action ->
            item {
                OptionRow(title = stringResource(R.string.player_subtitle_style), selected = false, onClick = action)
            }
        }
        onSync?.let { action ->
            item {
                OptionRow(title = stringResource(R.string.player_subtitle_sync), selected = false, onClick = action)
            }
        }
    }
}

@Composable
fun VolumeControl(player: MediaPlayerControls, state: () -> Unit) {
    val typography = LocalTypography.current
    val volume by player.volume().collectAsState()
    // Flags are computed from the current volume. Example: at 150 increase is disabled, and at 0
    // decrease is disabled.
    val buttons = rememberVolumeButtons(volume < 150, volume > 0)
    PlayerDialog(onDismiss = state) {
        Row(horizontalArrangement = Arrangement.Center) {
            OptionRow(
                title = "\u2212",
                selected = false,
                onClick = { if (buttons.canDecrease) player.volumeDown() },
            )
            Text(text = "$volume", color = typography.accentColor)
            OptionRow(
                title = "+",
                selected = false,
                onClick = { if (buttons.canIncrease) player.volumeUp() },
            )
        }
    }
}

@Composable
fun ZoomModeRow(mode: ZoomMode, dismiss: (ZoomMode) -> Unit, onDismiss: () -> Unit) {
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) { requestFocusWithRetry(focusRequester) }
    BackHandler { onDismiss() }
    // Rows follow enum declaration order, so the focus index matches the position of the current
    // mode among the entries.
    val selectedIndex = ZoomMode.entries.indexOf(mode).coerceAtLeast(0)
    ConfirmationDialog(
        title = stringResource(R.string.settings_player_zoom),
        onDismiss = onDismiss,
    ) {
        itemsIndexed(ZoomMode.entries) { index, zoomMode ->
            OptionRow(
                title = stringResource(zoomMode.displayNameRes),
                selected = zoomMode == mode,
                modifier = if (index == selectedIndex) Modifier.focusRequester(focusRequester) else Modifier,
                onClick = { dismiss(zoomMode) },
            )
        }
    }
}

/**
 * Waits a frame and requests focus, retrying up to ten times with a short pause
 * while the target is not attached yet.
 */
suspend fun requestFocusWithRetry(focusRequester: FocusRequester) {
    repeat(10) {
        // Waiting for a frame lets the target row compose and attach before focus is requested.
        withFrameNanos { }
        // requestFocus throws while no focus target is attached, so a failed attempt is caught and
        // retried. After ten failures the function returns without focusing anything, about half a
        // second of pauses plus frames.
        if (runCatching { focusRequester.requestFocus() }.isSuccess) return
        delay(50L)
    }
}
