package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The category rail hands the focus to the channel list (a category was chosen): the list scrolls
 * to the focused channel's row (else the active one's, else the first) and that row takes the
 * focus; with no channel in the list the search field takes it. The list of a newly chosen
 * category loads later: uiState.listFocusPending asks the screen to hand it the focus then.
 */
class RailItemsLambda(
    private val uiState: ContentUiState,
    private val scope: CoroutineScope,
    private val activeChannel: MutableState<Any?>,
    private val focusedChannel: MutableState<Any?>,
    @Suppress("unused") private val previewChannel: MutableState<Any?>,
    private val channels: PagedChannels,
    private val listState: LazyListState,
    private val listFocus: FocusRequester,
    @Suppress("unused") private val previewFocus: FocusRequester,
    private val searchFocus: FocusRequester,
) : () -> Unit {
    override fun invoke() {
        uiState.listFocusPending.value = true
        if (channels.itemCount() == 0) {
            runCatching { searchFocus.requestFocus() }
            return
        }
        val focused = channels.indexOf(focusedChannel.value as? ChannelEntity)
        val row = if (focused >= 0) focused else channels.indexOf(activeChannel.value as? ChannelEntity).coerceAtLeast(0)
        channels.focusRow = row
        scope.launch {
            listState.scrollToItem(row)
            runCatching { listFocus.requestFocus() }
        }
    }
}
