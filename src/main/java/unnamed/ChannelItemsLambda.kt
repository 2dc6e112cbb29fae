package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The rows of the Live TV channel list (the content of its LazyColumn), one per channel of
 * [channels]: number (with uiState.showNumbers), title as the customizations give it, marks for a
 * favourite, locked, hidden or recording channel (the id sets in [favoritesState], [lockedState],
 * [hiddenState], [recordingState]) and the progress of its programme on now ([progressState]: channel
 * id to 0..1). The focused row shows the programme on now ([programInfo]) with uiState.showProgram.
 * The row of the [selection] (or the row a key asked for, channels.focusRow) carries [listFocus], so
 * the list takes the focus there; UP from the
 * first row goes to the search field ([headerFocus]). A row taking the focus becomes the focused
 * and previewed channel and its index is kept ([lastFocusedIndex]); ENTER plays it with the list as
 * the zap list, makes it the active channel and calls [onChannelSelected].
 */
class ChannelItemsLambda(
    private val channels: PagedChannels,
    private val headerFocus: FocusRequester,
    private val listFocus: FocusRequester,
    @Suppress("unused") private val previewFocus: FocusRequester,
    private val viewModel: ChannelsViewModel,
    private val activeChannel: MutableState<Any?>,
    private val focusedChannel: MutableState<Any?>,
    private val progressState: State<Any?>,
    private val onChannelSelected: () -> Any?,
    private val previewChannel: MutableState<Any?>,
    private val selection: State<Any?>,
    private val favoritesState: State<Any?>,
    private val programInfo: State<Any?>,
    private val lockedState: State<Any?>,
    private val hiddenState: State<Any?>,
    private val recordingState: State<Any?>,
    private val itemFocusState: MutableState<Any?>,
    private val uiState: ContentUiState,
    private val lastFocusedIndex: MutableState<Any?>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(channels.itemCount(), key = { index -> channels[index]?.id ?: index.toLong() }) { index ->
            val channel = channels[index] ?: return@items
            var focused by remember { mutableStateOf(false) }
            val selectedId = (selection.value as? ChannelEntity)?.id
            val active = (activeChannel.value as? ChannelEntity)?.id == channel.id
            val marks = buildString {
                if (channel.id in idSet(favoritesState)) append("★ ")
                if (channel.id in idSet(lockedState)) append("🔒 ")
                if (channel.id in idSet(hiddenState)) append("⊘ ")
                if (channel.id in idSet(recordingState)) append("● ")
            }
            val background = when {
                focused -> MaterialTheme.colorScheme.primary
                active -> MaterialTheme.colorScheme.secondaryContainer
                else -> MaterialTheme.colorScheme.surface.copy(alpha = 0f)
            }
            val textColor = if (focused) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onBackground
            Column(
                (if (index == focusRow(selectedId)) Modifier.focusRequester(listFocus) else Modifier)
                    .focusProperties { if (index == 0) up = headerFocus }
                    .fillMaxWidth()
                    .onFocusChanged { state ->
                        focused = state.isFocused
                        if (state.isFocused) {
                            focusedChannel.value = channel
                            previewChannel.value = channel
                            itemFocusState.value = true
                            lastFocusedIndex.value = index
                            if (channels.focusRow == index) channels.focusRow = -1
                        }
                    }
                    .clickable {
                        activeChannel.value = channel
                        previewChannel.value = channel
                        viewModel.recentChannels.played(channel)
                        viewModel.playWithList(channel, channels.items)
                        onChannelSelected()
                    }
                    .background(background, RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    val number = if (uiState.showNumbers) viewModel.getChannelNumber(channel) else null
                    if (number != null) Text(number.toString(), color = textColor)
                    Text(marks + viewModel.getChannelTitle(channel), color = textColor, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                val program = programInfo.value as? EpgProgrammeEntity
                if (focused && uiState.showProgram && program != null) {
                    Text(program.title, color = textColor, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                val progress = ((progressState.value as? Map<*, *>)?.get(channel.id) as? Number)?.toFloat()
                if (progress != null) {
                    LinearProgressIndicator(progress = { progress.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }

    /** The row that carries listFocus: the one a key asked for, else the selected channel's, else the first. */
    private fun focusRow(selectedId: Long?): Int {
        if (channels.focusRow >= 0) return channels.focusRow
        val selected = if (selectedId == null) -1 else channels.items.indexOfFirst { it.id == selectedId }
        return if (selected >= 0) selected else 0
    }

    private fun idSet(state: State<Any?>): Set<*> = state.value as? Set<*> ?: emptySet<Any?>()
}
