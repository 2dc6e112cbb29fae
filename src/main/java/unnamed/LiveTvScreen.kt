package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel

/**
 * The shell's LIVE_TV area: the first commit's Live TV screen block (LiveTvContent) in a
 * BoxWithConstraints, with the states it reads built here from ChannelsViewModel: the category
 * rail of the model's sections (hidden with show_categories off), the channels of the selected one
 * (search and sort follow the model), the favourite marks, and the previewed channel with its
 * programme on now. A channel chosen with ENTER plays (ChannelsViewModel.playWithList);
 * [onChannelSelected] then lets the shell show the player. Panel widths are not read from the
 * settings: the block's default widths apply (rail 272, list 460, preview the rest).
 */
@Composable
fun liveTvScreen(modifier: Modifier = Modifier, viewModel: ChannelsViewModel = koinViewModel(), onChannelSelected: () -> Unit = {}, playerShown: Boolean = false, playerClosed: Int = 0) {
    val sections by viewModel.sections.collectAsState()
    val selectedSection by viewModel.selectedSection.collectAsState()
    val channelList by viewModel.channels.collectAsState(emptyList<ChannelEntity>())
    val query by viewModel.searchQuery.collectAsState()
    val sort by viewModel.sortModeState.collectAsState()
    val showNumbers by viewModel.showChannelNumbers.collectAsState()
    val showProgram by viewModel.showEpgPreview.collectAsState()
    val showCategories by viewModel.showCategories.collectAsState()
    val favorites by viewModel.markedChannelIds.collectAsState()

    val entries = remember(sections) { LiveCategory.of(sections) }
    val selectedIndex = sections.indexOfFirst { it.section == selectedSection }.coerceAtLeast(0)
    @Suppress("UNCHECKED_CAST")
    val channels = remember(channelList) { PagedChannels((channelList as? List<ChannelEntity>) ?: emptyList()) }

    val categories = mirror(entries)
    val activeChannel = remember { mutableStateOf<Any?>(null) }
    val focusedChannel = remember { mutableStateOf<Any?>(null) }
    val previewChannel = remember { mutableStateOf<Any?>(null) }
    val focusedCategory = remember { mutableStateOf<Any?>(null) }
    val railFocused = remember { mutableStateOf(false) }
    val listFocused = remember { mutableStateOf(false) }
    val railHintVisible = remember { mutableStateOf(false) }
    val railHintSeen = remember { mutableStateOf(false) }
    val itemFocusState = remember { mutableStateOf<Any?>(false) }
    val lastFocusedIndex = remember { mutableStateOf<Any?>(-1) }
    val previewMuted = remember { mutableStateOf(false) }
    // Held keys: repeats pass after 400 ms, then one each 80 ms.
    val keyRepeatEnabled = remember { mutableStateOf(true) }
    val keyRepeatDelay = remember { mutableStateOf(400) }
    val keyRepeatInterval = remember { mutableStateOf(80) }

    val preview = previewChannel.value as? ChannelEntity
    // The programme on now, as the first commit's ProgrammeWindowLoader finds it: by the channel's
    // guide match, its times moved by the guide's time offset (as the guide's are).
    val offset by remember { viewModel.settings.epgTimeShift() }.collectAsState(0)
    val program by produceState<EpgProgrammeEntity?>(null, preview, offset) {
        value = null
        if (preview != null) {
            val now = System.currentTimeMillis()
            value = ProgrammeWindowLoader(viewModel.customization.value, preview, offset, now, viewModel.channelSorter).invoke(this)?.current
                ?.let { EpgProgrammeEntity(0L, preview.sourceId, "", it.startTime, it.endTime, it.title, it.description, 0) }
        }
    }
    val programInfo = mirror<Any?>(program)
    val previewSubtitle = mirror<Any?>(preview?.let { viewModel.getChannelNumber(it)?.toString() })
    val favoritesState = mirror<Any?>(favorites)
    val none = mirror<Any?>(emptySet<Long>())
    val progressState = mirror<Any?>(emptyMap<Long, Float>())
    val channelCount = mirror<Any?>(channels.itemCount())
    val searchQuery = mirror<Any?>(query)
    val sortMode = mirror<Any?>(sort)

    val railState = rememberLazyListState()
    val listState = rememberLazyListState()
    val railFocus = remember { FocusRequester() }
    val listFocus = remember { FocusRequester() }
    val previewFocus = remember { FocusRequester() }
    val searchFocus = remember { FocusRequester() }
    val headerFocus = searchFocus
    val scope = rememberCoroutineScope()
    val title = entries.getOrNull(selectedIndex)?.let { CategoryLabels.label(it, 0) } ?: stringResource(R.string.common_nav_live_tv)
    val listFocusPending = remember { mutableStateOf(false) }
    val uiState = ContentUiState(showNumbers, showProgram, listFocusPending)
    // The list takes the focus when the screen opens; the rail when the list stays empty. Lazy rows
    // are composed at layout and the channels load after the screen shows, so the list is tried
    // every 100 ms for up to 5 s. Opened under the full-screen player (a guide programme played), the player keeps it.
    val hasChannels by rememberUpdatedState(channels.itemCount() > 0)
    LaunchedEffect(Unit) {
        if (playerShown) return@LaunchedEffect
        for (attempt in 0 until 50) {
            delay(100L)
            if (hasChannels && runCatching { listFocus.requestFocus() }.isSuccess) return@LaunchedEffect
        }
        runCatching { railFocus.requestFocus() }
    }
    // Closed ([playerClosed] counts it), the full-screen player hands the focus back to the list's row of the channel it played.
    val closedBefore = remember { playerClosed }
    LaunchedEffect(playerClosed) {
        if (playerClosed == closedBefore) return@LaunchedEffect
        for (attempt in 0 until 20) {
            delay(100L)
            if (hasChannels && runCatching { listFocus.requestFocus() }.isSuccess) break
        }
    }
    // A category chosen in the rail: its channel list takes the focus once loaded (first row), tried
    // every 100 ms for up to 2 s; the request lapses after 3 s without a new list.
    LaunchedEffect(channels, listFocusPending.value) {
        if (!listFocusPending.value) return@LaunchedEffect
        if (channels.itemCount() > 0) {
            for (attempt in 0 until 20) {
                delay(100L)
                if (runCatching { listFocus.requestFocus() }.isSuccess) break
            }
        }
        delay(3000L)
        listFocusPending.value = false
    }

    // BACK in the channel list goes back to the category rail (its chosen category); from the rail, to the shell.
    androidx.activity.compose.BackHandler(enabled = listFocused.value && showCategories) { runCatching { railFocus.requestFocus() } }
    // The page and jump keys bound in the settings move the list's focus (ListShortcutKeys.kt).
    val listKeys = listShortcutKeys(viewModel, channels, scope, listState, listFocus, previewFocus, listFocused, lastFocusedIndex)
    BoxWithConstraints(modifier.then(listKeys)) {
        val compact = maxWidth < 900.dp
        val content = LiveTvContent(
            null, if (showCategories) null else AllFilter, categories, selectedIndex, viewModel, compact,
            railState, railFocus, activeChannel, focusedChannel, previewChannel, scope, channels, listState,
            focusedCategory, railFocused, keyRepeatEnabled, keyRepeatDelay, keyRepeatInterval, railHintVisible,
            railHintSeen, uiState, listFocus, previewFocus, searchFocus, listFocused, title, favoritesState,
            programInfo, none, none, none, progressState, { onChannelSelected() }, channelCount, searchQuery,
            sortMode, headerFocus, itemFocusState, lastFocusedIndex, compact, previewSubtitle, previewMuted,
        )
        content.invoke(this, currentComposer, 0)
    }
}

/** A state holding [value], set again on each composition (LiveTvContent reads its inputs as states). */
@Composable
private fun <T> mirror(value: T): MutableState<T> {
    val state = remember { mutableStateOf(value) }
    state.value = value
    return state
}
