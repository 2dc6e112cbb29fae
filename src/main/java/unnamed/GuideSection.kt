package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import androidx.activity.compose.BackHandler
import androidx.compose.ui.res.stringResource
import com.guidetv.app.direct.R
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import tv.own.owntv.core.model.MediaType

/** The guide's visible span: three hours from the current half hour (the row painter scrolls within the window). */
private const val VISIBLE_MINUTES = 180

/**
 * The shell's EPG area (the guide): the channels of the guide's view model (ReviewViewModel, rebuilt
 * when the screen opens) each with its programme row, drawn by the first commit's row painter
 * (ScheduleTimelineRenderer: the programmes of the view model's window as blocks, the one on now
 * tinted and marked, the selected one outlined, the now line on top). The first row takes the
 * focus when the channels show. The timeline shows three hours from the current half hour; LEFT
 * and RIGHT on a focused row select the previous or next programme, and the timeline and the rows
 * scroll together to keep it in view; its title and times show under the rows. With
 * no channels to show, the first commit's empty state (EpgEmptyStateContent, its add button opening
 * [onOpenSettings]) takes the area.
 *
 * ENTER on a row opens the selected programme's details: the first commit's action column
 * (EpgActionButtons) with watch channel ([onWatchChannel] gets the channel and the guide's
 * channels), the channel's favourite mark and close (BACK closes them too). A programme with
 * catch-up (ReviewViewModel.isCatchupAvailable) gets "watch from start" first: with the catch-up
 * player INTERNAL it hands the channel and the programme to [onWatchProgramme]. Record schedules
 * the programme (ReviewViewModel.scheduleRecording); a scheduled or running one's button stops it
 * (RecordingManager.cancelRecording). "Record series" stores a series rule of the channel and title and
 * schedules its airings (addSeriesRule); with a rule, the button stops it.
 *
 * Not joined here yet: the recording conflict check, the EPG match and offset dialogs, groups,
 * search and favourite programme badges (none is badged).
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun guideScreen(
    modifier: Modifier = Modifier,
    viewModel: ReviewViewModel = koinViewModel(),
    onOpenSettings: () -> Unit = {},
    onWatchChannel: (ChannelEntity, List<ChannelEntity>) -> Unit = { _, _ -> },
    onWatchProgramme: (ChannelEntity, EpgProgrammeEntity) -> Unit = { _, _ -> },
    onWatchProgrammeExternal: (ChannelEntity, EpgProgrammeEntity) -> Unit = { _, _ -> },
) {
    val state by viewModel.guideState.collectAsState()
    val favourites by viewModel.favoriteChannelIds.collectAsState()
    val favouriteStore = koinInject<FavoritesRepository>()
    val favouriteDao = koinInject<FavoriteDao>()
    val recordings by viewModel.recordings.collectAsState()
    val recordingManager = koinInject<RecordingManager>()
    val scope = rememberCoroutineScope()
    LaunchedEffect(viewModel) { viewModel.startRefreshJob() }
    val colors = ThemeColors2.defaultScheme.current as fd4
    if (state.channels.isEmpty()) {
        if (!state.isLoading) {
            Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
                val content = remember(colors, onOpenSettings) { EpgEmptyStateContent(colors, onOpenSettings) }
                content.invoke(this, currentComposer, 0)
            }
        }
        return
    }
    val slot = state.now - state.now % 1_800_000L
    var selected by remember { mutableStateOf<Pair<Long, MediaEvent>?>(null) }
    // The programme details (ENTER on a row with a selected programme), under the rows; BACK closes them.
    var details by remember { mutableStateOf<Pair<ChannelEntity, MediaEvent>?>(null) }
    // The details keep the focus while open, then hand it back to the row that opened them.
    val opener = remember { FocusRequester() }
    val closeDetails = { runCatching { opener.requestFocus() }; details = null }
    // The guide takes the focus on its first row when its channels show, as the Live TV list does.
    val firstRow = remember { FocusRequester() }
    // Tried every 100 ms for up to 2 s: the row is attached once the list has laid it out.
    LaunchedEffect(Unit) {
        for (attempt in 0 until 20) {
            delay(100L)
            if (runCatching { firstRow.requestFocus() }.isSuccess) break
        }
    }
    // The selected programme's start (or now) is kept in view: the timeline and every row scroll
    // together, by whole half hours back and whole windows ahead.
    val anchor = selected?.second?.startMs ?: state.now
    val viewStart = if (anchor < slot) anchor - anchor % 1_800_000L else slot + ((anchor - slot) / (VISIBLE_MINUTES * 60_000L)) * VISIBLE_MINUTES * 60_000L
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val format = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
        Row {
            Text("", Modifier.width(180.dp))
            for (i in 0 until VISIBLE_MINUTES / 30) {
                Text(format.format(Date(viewStart + i * 1_800_000L)), Modifier.weight(1f), color = Color(colors.j.toULong()))
            }
        }
        LazyColumn(Modifier.weight(1f).focusGroup(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            items(state.channels, key = { it.id }) { channel ->
                val rowModifier = (if (channel.id == state.channels.first().id) Modifier.focusRequester(firstRow) else Modifier)
                    .then(if (channel.id == details?.first?.id) Modifier.focusRequester(opener) else Modifier)
                val rowSelected = selected?.takeIf { it.first == channel.id }?.second
                val openDetails = Modifier.onPreviewKeyEvent { event ->
                    if (event.type == KeyEventType.KeyUp && (event.key == Key.Enter || event.key == Key.DirectionCenter) && rowSelected != null) {
                        details = channel to rowSelected
                        true
                    } else false
                }
                guideRow(viewModel, channel, state, viewStart, colors, format, rowSelected, rowModifier.then(openDetails)) {
                    selected = it?.let { programme -> channel.id to programme }
                }
            }
        }
        val open = details
        val shown = open?.second ?: selected?.second
        if (open != null) {
            // The first commit's action column of the details: watch the channel, favourite, close.
            BackHandler { closeDetails() }
            val (channel, programme) = open
            val watchFocus = remember { FocusRequester() }
            val close = closeDetails
            val isFavourite = channel.id in favourites
            val toggleFavourite = {
                scope.launch {
                    val profileId = viewModel.currentProfileId() ?: return@launch
                    if (isFavourite) favouriteStore.remove(profileId, MediaType.LIVE, channel.id)
                    else favouriteDao.insert(FavoriteEntity(0L, profileId, MediaType.LIVE, channel.id, System.currentTimeMillis()))
                }
                Unit
            }
            val stored = EpgProgrammeEntity(programme.id ?: 0L, channel.sourceId, programme.epgChannelId ?: "", programme.startMs, programme.endMs, programme.title, programme.description, 0)
            // The programme's recording (none cancelled): its button stops it, else records it.
            val recording = remember(recordings, open) { viewModel.findRecordingStatus(channel, programme) }
            val stopRecording = { recording?.let(recordingManager::cancelRecording); Unit }
            val record = { scope.launch { viewModel.scheduleRecording(channel, programme) }; Unit }
            // The programme's series rule (its channel and title): its button stops the rule, else records the series.
            var rulesChanged by remember { mutableStateOf(0) }
            val seriesRule by produceState<RecordingRuleEntity?>(null, open, rulesChanged) {
                value = viewModel.currentProfileId()?.let { recordingManager.findSeriesRule(it, channel.id, TitleNormalizer.normalize(programme.title)) }
            }
            val recordSeries = { scope.launch { viewModel.currentProfileId()?.let { recordingManager.addSeriesRule(it, channel, programme.title) }; rulesChanged++ }; Unit }
            val stopSeries = { scope.launch { seriesRule?.let { recordingManager.removeSeriesRule(it) }; rulesChanged++ }; Unit }
            // "Watch from start" follows the catch-up player: the app's own (onWatchProgramme), an
            // external one (onWatchProgrammeExternal), or ASK: a choice between the two.
            val ask = remember(open) { mutableStateOf(false) }
            val watchOwn = { details = null; onWatchProgramme(channel, stored) }
            val watchExternal = { details = null; onWatchProgrammeExternal(channel, stored) }
            val buttons = EpgActionButtons(
                ReviewViewModel.isCatchupAvailable(channel, programme, state.now), viewModel.catchupPlayer.value, watchExternal,
                watchOwn, watchFocus, true, { details = null; onWatchChannel(channel, state.channels) },
                true, recording, stopRecording, stopRecording, stored, record, seriesRule != null, stopSeries, recordSeries, isFavourite, toggleFavourite, close, ask,
            )
            if (ask.value) {
                catchupPlayerChoice(watchOwn, watchExternal) { ask.value = false }
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    buttons.invoke(this, currentComposer, 0)
                }
                // The first button takes the focus again when the record button is swapped for stop or cancel (or back).
                LaunchedEffect(open, recording?.status) { runCatching { watchFocus.requestFocus() } }
            }
        }
        if (shown != null) {
            Text(shown.title + "  " + format.format(Date(shown.startMs)) + " - " + format.format(Date(shown.endMs)),
                style = MaterialTheme.typography.titleMedium, color = Color(colors.i.toULong()))
        }
    }
}

/** One channel of the guide: its name and its programmes, drawn by ScheduleTimelineRenderer. */
@Composable
private fun guideRow(
    viewModel: ReviewViewModel,
    channel: ChannelEntity,
    state: GuideUiState,
    viewStart: Long,
    colors: fd4,
    format: SimpleDateFormat,
    selected: MediaEvent?,
    modifier: Modifier,
    onSelect: (MediaEvent?) -> Unit,
) {
    val programmes by produceState(viewModel.getCachedList(ReviewViewModel.channelKey(viewModel.epgShiftFor(channel), channel)) ?: emptyList(), channel.id, state.windowStart) {
        value = viewModel.loadProgrammeList(channel)
    }
    val measurer = rememberTextMeasurer()
    var focused by remember { mutableStateOf(false) }
    val times = remember(programmes) { programmes.map { format.format(Date(it.startMs)) + " - " + format.format(Date(it.endMs)) } }
    val textColor = Color(colors.i.toULong())
    val subColor = Color(colors.j.toULong())
    val title = TextStyle(color = textColor, fontSize = 14.sp)
    val sub = TextStyle(color = subColor, fontSize = 12.sp)
    val badge = remember(measurer) { measurer.measure("\u2605", TextStyle(color = Color(colors.m.toULong()), fontSize = 12.sp)) }
    // A row taking the focus selects its programme on now (once its programmes are loaded), or none.
    LaunchedEffect(focused, programmes) {
        if (focused && selected == null) onSelect(programmes.firstOrNull { it.startMs <= state.now && state.now < it.endMs })
    }
    Row(
        modifier.fillMaxWidth().height(56.dp)
            .background(if (focused) Color(colors.x.toULong()) else Color.Transparent)
            .onFocusChanged { focused = it.isFocused }
            .onPreviewKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                val index = programmes.indexOf(selected)
                when (event.key) {
                    Key.DirectionRight -> programmes.getOrNull(index + 1)?.let { onSelect(it); true } ?: false
                    Key.DirectionLeft -> programmes.getOrNull(index - 1)?.takeIf { index > 0 }?.let { onSelect(it); true } ?: false
                    else -> false
                }
            }
            .focusable(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(channel.name, Modifier.width(180.dp).padding(end = 8.dp), color = textColor, maxLines = 1)
        Canvas(Modifier.weight(1f).height(52.dp).clipToBounds()) {
            val pxPerMin = size.width / VISIBLE_MINUTES
            val scroll = (viewStart - state.windowStart) / 60_000f * pxPerMin
            ScheduleTimelineRenderer(
                programmes, state.windowStart, state.now, state.windowEnd, pxPerMin, scroll, colors.m, 2.dp.toPx(), 4.dp.toPx(),
                if (focused) selected?.startMs else null, colors, pack(6.dp.toPx(), 6.dp.toPx()), 4.dp.toPx(), 3.dp.toPx(),
                2.dp.toPx(), 10.dp.toPx(), title, title, sub, sub, measurer, times, emptySet<Long>(), badge,
            ).invoke(this)
        }
    }
}

/**
 * The catch-up player's ASK choice (the first commit's strings content_epg_*): the app's own
 * player, an external one, or Cancel (and Back), which closes the choice.
 */
@Composable
private fun catchupPlayerChoice(onOwn: () -> Unit, onExternal: () -> Unit, onCancel: () -> Unit) {
    val own = remember { FocusRequester() }
    BackHandler(onBack = onCancel)
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.settings_catchup_player), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.content_epg_player_choice_description), style = MaterialTheme.typography.bodyMedium)
        ShellButtons.button(stringResource(R.string.content_epg_own_player), onOwn, Modifier.focusRequester(own))
        ShellButtons.button(stringResource(R.string.content_epg_external_player), onExternal)
        ShellButtons.button(stringResource(R.string.common_cancel), onCancel, Modifier, tv.own.owntv.ui.components.OwnTVButtonStyle.SECONDARY)
    }
    LaunchedEffect(Unit) { runCatching { own.requestFocus() } }
}
