package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A key asked the Live TV list for a row: the list scrolls to it and it takes the focus (as
 * channels.focusRow, which carries [listFocus]). A row outside the list does nothing.
 */
class ItemFocusLambda(
    private val channels: PagedChannels,
    private val scope: CoroutineScope,
    @Suppress("unused") private val viewModel: ChannelsViewModel,
    private val listState: LazyListState,
    private val listFocus: FocusRequester,
    @Suppress("unused") private val previewFocus: FocusRequester,
    @Suppress("unused") private val kind: Byte,
) : (Int) -> Unit {
    override fun invoke(row: Int) {
        if (row !in 0 until channels.itemCount()) return
        channels.focusRow = row
        scope.launch {
            listState.scrollToItem(row)
            runCatching { listFocus.requestFocus() }
        }
    }
}
